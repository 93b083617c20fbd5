/*
 * Runs a shop screen where the current user buys shield items for themselves or for another user,
 * and equips owned shields. onCreate reads the target user, room and display extras; initView then
 * shows the cached item list and starts a refresh, and the server result replaces that list. Buy
 * and equip requests come in as WeaponEvent posts. Each request is tagged with getPageName(), and
 * its result arrives in a @Subscribe handler that ignores results from other senders. The loading
 * dialog is shown before each buy or equip request and dismissed in the matching handler; a
 * CLOSE_WEAPON_SHOP socket event or a successful equip closes the screen.
 */
package com.game.ui.weaponshop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.RoomFromType;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.goods.ShieldInfoBean;
import com.game.model.goods.WeaponBean;
import com.game.model.goods.WeaponClassificationBean;
import com.game.model.goods.WeaponType;
import com.game.net.apihandler.ShieldEquipHandler;
import com.game.net.apihandler.ShieldGuardFriendHandler;
import com.game.net.apihandler.ShieldListHandler;
import com.game.net.apihandler.ShieldPurchaseHandler;
import com.game.ui.adapter.WeaponShopAdapter;
import com.game.ui.dialog.BuyShieldSuccessDialog;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.ShieldInformationDialog;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.WeaponEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import app.game.StoreRequests;
import app.game.pref.GoodsCache;

import java.util.List;

import libx.android.billing.JustPay;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class WeaponShopActivity extends MDBaseFullScreenActivity implements NiceSwipeRefreshLayout.NiceRefreshListener,
        CommonToolbar.OnToolbarClickListener,
        SocketManager.SocketListener {

    /**
     * These four view fields are assigned by WeaponShopActivity_ViewBinding from their layout ids
     * and set to null on unbind, so they are only usable while the binding is in place.
     */
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_avatar_img)
    MicoImageView avatarImg;
    @BindView(R.id.id_username_text)
    MicoTextView protectUsernameText;

    @BindView(R.id.id_weapon_list_layout)
    PullRefreshLayout pullRefreshLayout;
    /**
     * Shared by the buy, guard and equip paths: shown before each request and dismissed in the
     * matching result handler. initView makes it non-cancelable so it stays up until a result
     * arrives.
     */
    private LoadingDialog loadingDialog;
    private WeaponShopAdapter weaponAdapter;
    /**
     * Taken from the boolean "from" extra, default false, and only passed on to
     * BuyShieldSuccessDialog.
     */
    private boolean fromRoom;
    /**
     * The user the items are bought for: MeService.isMe(uid) picks a purchase for the current
     * user, otherwise a guard request for that friend. Defaults to 0 when the extra is absent.
     */
    private long uid;
    /**
     * 0 means no room: it selects requestShieldPurchase over requestShieldPurchaseWithId and
     * leaves the pay statistics source as unKnow.
     */
    private long roomId;
    /**
     * Never null once onCreate has run, because blank names are replaced with an empty string
     * before initView measures the name's length.
     */
    private String protectName;
    private String protectAvatar;

    /**
     * Must run after the extras are read in onCreate, since it uses protectAvatar and protectName.
     */
    private void initView() {
        GameAvatarLoader.loadSource(protectAvatar, GameImageSource.LARGE, avatarImg);

        SpannableString ss = new SpannableString(ResourceUtils.getFormattedString(R.string.string_protect_user, protectName));
        // The span offsets come from where %s sits in the unformatted template, so they hold only
        // if nothing before %s changes length when formatted. For a template "Protect %s" and the
        // name "Ann", start is 8 and end is 11, which colours exactly "Ann" white.
        int start = ResourceUtils.getString(R.string.string_protect_user).indexOf("%s");
        int end = start + protectName.length();
        ss.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.white)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(protectUsernameText, ss);

        commonToolbar.setToolbarClickListener(this);
        loadingDialog = LoadingDialog.createLoadingDialog(this);
        loadingDialog.setCancelable(false);
        weaponAdapter = new WeaponShopAdapter(this);
        // A click reads the WeaponBean stored on the clicked view under R.id.info_tag. With no
        // bean the click does nothing; otherwise the item's information dialog opens and a
        // first-click statistic is reported.
        weaponAdapter.setListener(new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                WeaponBean weaponBean = (WeaponBean) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(weaponBean)) {
                    ShieldInformationDialog.newInstanceForWeapon(WeaponShopActivity.this.getSupportFragmentManager(), weaponBean);
                    // Only TRAP items report the trap statistic; every other category is counted
                    // as a rebound-shield click.
                    if (weaponBean.category.value() == WeaponType.TRAP.value()) {
                        GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstClickTrapShield));
                    } else {
                        GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstClickReboundShield));
                    }
                }
            }
        });
        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        // Paging is switched off, and the full list comes from one shield-list response, which is
        // why onLoadMore is empty.
        recyclerView.setLoadEnable(false);
        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(weaponAdapter);

        // show the cached list first, then refresh it from the server
        List<WeaponClassificationBean> datas = GoodsCache.getWeaponClassificationList();
        weaponAdapter.updateDatas(datas);
        pullRefreshLayout.startRefresh();
    }

    /**
     * This callback and onExtraFirstOptionClick2 are required by the toolbar listener; the screen
     * has no extra toolbar options, so both are empty.
     */
    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onNavigationClick() {
        exitPage();
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Result of buying a shield for another user. On success it broadcasts the new balance carried
     * on the result and opens the success dialog with its last flag true; the self-purchase
     * handler passes false.
     */
    @Subscribe
    public void buyGuardResult(ShieldGuardFriendHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                SocketManager.getInstance().sendEvent(SocketManager.BALANCE_CHANGED, result.balance);
                BuyShieldSuccessDialog.newInstance(getSupportFragmentManager(), result.shieldInfoBean, fromRoom, true);
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

    /**
     * JustPay gets the activity result first, and super handles it only when
     * JustPay.onActivityResult returns false.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!JustPay.INSTANCE.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Registers for CLOSE_WEAPON_SHOP so the screen can be closed over the socket. It then reads
     * the extras, builds the views, and requests the user's coin and diamond balance tagged with
     * this page's name.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapon_shop);
        SocketManager.getInstance().addListener(this, SocketManager.CLOSE_WEAPON_SHOP);
        fromRoom = getIntent().getBooleanExtra("from", false);
        uid = getIntent().getLongExtra("uid", 0);
        roomId = getIntent().getLongExtra("roomId", 0);
        protectName = getIntent().getStringExtra("name");
        if (CheckUtils.isBlank(protectName)) {
            protectName = "";
        }
        protectAvatar = getIntent().getStringExtra("avatar");
        initView();
        StoreRequests.requestUserCoinsAndDiamonds(getPageName());
    }

    /**
     * Removes the listener added in onCreate, so the socket manager stops calling finish on a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SocketManager.getInstance().removeListener(this, SocketManager.CLOSE_WEAPON_SHOP);
    }

    /**
     * Repeats the WEAPON_BUY purchase branch when a recharge event carries a WeaponBean. If the
     * coins still fall short of the price, nothing is requested and no pay dialog reopens. The
     * pullRefreshLayout check skips events that arrive while the views are unbound.
     */
    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        if (CheckUtils.isNotNull(pullRefreshLayout) && CheckUtils.isNotNull(event.extendInfo)) {
            if (event.extendInfo instanceof WeaponBean) {
                WeaponBean weaponBean = (WeaponBean) event.extendInfo;
                if (MeExtendPref.getMicoCoin() >= weaponBean.price) {
                    LoadingDialog.showDialog(loadingDialog);
                    if (MeService.isMe(uid)) {
                        // A roomId of 0 sends a plain purchase; any other value sends the
                        // room-bound variant with that id.
                        if (roomId == 0) {
                            StoreRequests.requestShieldPurchase(getPageName(), weaponBean.shieldId);
                        } else {
                            StoreRequests.requestShieldPurchaseWithId(getPageName(), weaponBean.shieldId, roomId);
                        }
                    } else {//给好友买护盾
                        StoreRequests.requestShieldGuardFriend(getPageName(), uid, weaponBean, roomId);
                    }
                }
            }
        }
    }

    /**
     * Pull-to-refresh handler; the list request is answered in onShieldListHandlerResult.
     */
    @Override
    public void onRefresh() {
        StoreRequests.requestShieldList(getPageName());
    }

    /**
     * On a successful equip it sends SHIELD_CHANGED over the socket, shows a toast and closes the
     * shop. On failure the shop stays open and shows the error tip.
     */
    @Subscribe
    public void onShieldEquipHandlerResult(ShieldEquipHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                //通知装备成功
                SocketManager.getInstance().sendEvent(SocketManager.SHIELD_CHANGED);
                ToastUtils.showToastRes(R.string.string_in_equipment);
                finish();
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onShieldListHandlerResult(ShieldListHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // The refresh indicator stops on both outcomes. On failure the adapter keeps whatever
            // list it already showed, whether cached or from an earlier load.
            pullRefreshLayout.finishRefresh();
            if (result.flag) {
                GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstLoadWeaponListSuccess));//加载商店物品列表成功
                weaponAdapter.updateDatas(result.weaponClassificationBeanList);
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onShieldPurchaseHandlerResult(ShieldPurchaseHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                SocketManager.getInstance().sendEvent(SocketManager.SHIELD_CHANGED);//通知购买成功
                // The new balance is read from the returned shieldInfoBean, whereas the guard
                // result carries it on the result itself.
                SocketManager.getInstance().sendEvent(SocketManager.BALANCE_CHANGED, result.shieldInfoBean.balance);
                BuyShieldSuccessDialog.newInstance((getSupportFragmentManager()), result.shieldInfoBean, fromRoom, false);
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onWeaponEvent(WeaponEvent event) {
        // WEAPON_BUY spends coins or asks for a top-up, and WEAPON_EQUIP equips an owned shield;
        // other event types are ignored.
        if (event.isMatchEvent(GameEventType.WEAPON_BUY)) {
            if (CheckUtils.isNotNull(event.extendInfo)) {
                if (event.extendInfo instanceof WeaponBean) {
                    WeaponBean weaponBean = (WeaponBean) event.extendInfo;
                    // The purchase goes ahead only when the cached coin balance covers the price.
                    // For example, a price of 100 with 80 coins opens the pay dialog for 100
                    // instead and passes the bean along as its extra info.
                    if (MeExtendPref.getMicoCoin() >= weaponBean.price) {
                        LoadingDialog.showDialog(loadingDialog);
                        if (MeService.isMe(uid)) {
                            if (roomId == 0) {
                                StoreRequests.requestShieldPurchase(getPageName(), weaponBean.shieldId);
                            } else {
                                StoreRequests.requestShieldPurchaseWithId(getPageName(), weaponBean.shieldId, roomId);
                            }
                        } else {//给好友买护盾
                            StoreRequests.requestShieldGuardFriend(getPageName(), uid, weaponBean, roomId);
                        }
                    } else {
                        // The statistics source is unKnow outside a room. Inside one, it is
                        // shieldInRoom when buying for oneself and guardInRoom when buying for a
                        // friend.
                        PayStatSource from = PayStatSource.unKnow;
                        if (roomId != 0) {
                            from = MeService.isMe(uid) ? PayStatSource.shieldInRoom : PayStatSource.guardInRoom;
                        }
                        MDBasePayDialogFragment.create(getSupportFragmentManager(), RoomFromType.OTHER, PaySource.Weapon, weaponBean.price, weaponBean, from);
                    }
                }
            }
        } else if (event.isMatchEvent(GameEventType.WEAPON_EQUIP)) {
            if (CheckUtils.isNotNull(event.extendInfo) && event.extendInfo instanceof ShieldInfoBean) {
                LoadingDialog.showDialog(loadingDialog);
                ShieldInfoBean shieldInfoBean = (ShieldInfoBean) event.extendInfo;
                // Equips by the shield's bid; the result comes back in onShieldEquipHandlerResult.
                StoreRequests.requestShieldEquip(getPageName(), shieldInfoBean.bid);
            }
        }
    }

    /**
     * Only CLOSE_WEAPON_SHOP is registered in onCreate, and it simply finishes the screen.
     */
    @Override
    public void onSocketEvent(int code, Object... objects) {
        if (code == SocketManager.CLOSE_WEAPON_SHOP) {
            finish();
        }
    }
}

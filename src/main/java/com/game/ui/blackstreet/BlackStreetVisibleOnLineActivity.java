/*
 * Runs the stealth page. It shows the state of the VISIBLE_ONLINE goods from GoodsCache, either as
 * an active pass or as an offer to buy. It also lists friends, each with a switch, plus one switch
 * for all of them. A pull refresh asks for the friends' settings, and the reply event fills the
 * global switch and the adapter. Flipping a switch sends the new setting tagged with this page's
 * name; a failed reply sets that switch back and shows the error.
 */
package com.game.ui.blackstreet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.time.DateFormatter;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.SubscriptionStatus;
import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.model.store.VisibleTipType;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.net.apihandler.BlackStoreSubHandler;
import com.game.net.apihandler.BlackStreetStoreHandler;
import com.game.net.apihandler.QueryUserInfoByUidsForSettingHandler;
import com.game.net.rspmodel.GameFriendSettingBuddyInfoRsp;
import com.game.net.sockethandler.GameFriendsSettingSetHandler;
import com.game.ui.adapter.StealthAdapter;
import com.game.ui.dialog.StealthTipsDialog;
import com.game.ui.util.event.WeaponEvent;
import com.game.widget.SwitchButton;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import app.game.pref.GoodsCache;
import app.game.BuddyCloneRequests;
import app.game.StoreRequests;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <pre>
 *      隐身：隐藏在线标志
 * </pre>
 */
public class BlackStreetVisibleOnLineActivity extends BaseBlackStreetPayActivity implements NiceSwipeRefreshLayout.NiceRefreshListener {
    /**
     * Bound to id_recycler_view but typed as the refresh layout; initView takes the list itself
     * from it.
     */
    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_all_switch_view)
    SwitchButton allSwitchView;
    @BindView(R.id.id_stealth)
    TextView stealthView;
    @BindView(R.id.id_goods_top_bg_iv)
    ImageView goodsTopBgIv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_street_visibility_online;
    }

    /**
     * Created in initView; both result handlers push data into it.
     */
    private StealthAdapter adapter;
    private NiceRecyclerView recyclerView;

    /**
     * Redraws the goods area from the cached VISIBLE_ONLINE record, with three outcomes: active
     * and subscribed, active with a fixed end date, or inactive with an offer to buy.
     */
    @Override
    protected void updateGoodsView() {
        BlackStoreGoods visibleOnLineGoods = GoodsCache.findBlackStoreGoods(GoodsType.VISIBLE_ONLINE);
        // Active means a cached record whose endTime is strictly after its sysCurTime, both read
        // from that record.
        if (CheckUtils.isNotNull(visibleOnLineGoods) && visibleOnLineGoods.endTime > visibleOnLineGoods.sysCurTime) {
            ViewVisibleUtils.setVisibleGone(invalidView, false);
            ViewVisibleUtils.setVisibleGone(titleText, false);
            ViewVisibleUtils.setVisibleGone(validView, true);
            BitmapImageLoader.setBackgroundResourceSafely(typeBg, R.drawable.bg_time2);

            // A valid subscription hides both remaining-time views and shows the auto-subscription
            // note instead.
            if (SubscriptionStatus.VALID == visibleOnLineGoods.subscriptionStatus) {
                ViewVisibleUtils.setVisibleGone(gpAutoSubDescView, true);
                TextViewUtils.setText(validGoodsEndTimeTv, R.string.string_time_thief_sub_valid_desc);
                ViewVisibleUtils.setVisibleGone(validGoodsEndTimeTv, false);
                ViewVisibleUtils.setVisibleGone(leftLongTimeView, false);
                ViewVisibleUtils.setVisibleGone(leftShortTimeView, false);
            } else {
                ViewVisibleUtils.setVisibleGone(validGoodsEndTimeTv, true);
                TextViewUtils.setText(validGoodsEndTimeTv, ResourceUtils.getFormattedString(R.string.string_vip_valid_tips, DateFormatter.formatSlashDate(visibleOnLineGoods.endTime)));
                ViewVisibleUtils.setVisibleGone(gpAutoSubDescView, false);
                // The threshold is three days in milliseconds, 259,200,000, which fits in int
                // without overflow. Two days left gives 172,800,000, which is within the limit, so
                // the short-time view shows; four days left shows the long one.
                if ((visibleOnLineGoods.endTime - visibleOnLineGoods.sysCurTime) <= 3 * 24 * 60 * 60 * 1000) {
                    ViewVisibleUtils.setVisibleGone(leftLongTimeView, false);
                    ViewVisibleUtils.setVisibleGone(leftShortTimeView, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(leftLongTimeView, true);
                    ViewVisibleUtils.setVisibleGone(leftShortTimeView, false);
                }
            }
        } else {
            // Inactive or uncached goods: the valid panel is hidden and the page turns into an
            // offer card.
            ViewVisibleUtils.setVisibleGone(validView, false);
            ViewVisibleUtils.setVisibleGone(titleText, true);
            ViewVisibleUtils.setVisibleGone(invalidView, true);
            BitmapImageLoader.setBackgroundResourceSafely(typeBg, R.color.white);

            TextViewUtils.setText(titleText, R.string.string_stealth);
            BitmapImageLoader.setResourceImage(goodsTopBgIv, R.drawable.bg_steath);
            BitmapImageLoader.setResourceImage(goodsTopIconIv, R.drawable.ic_stealth_icon);

            TextViewUtils.setText(goodsDescTv, R.string.string_black_street_visibility_online_desc);
            // When this yields null, the buy button is hidden and nothing is offered; otherwise
            // the button's label shows the monthly coin price.
            BlackStoreGoods.PriceBean monthPriceBean = findMonthPrice(visibleOnLineGoods);
            if (CheckUtils.isNotNull(monthPriceBean)) {
                ViewVisibleUtils.setVisibleGone(goodsBuyView, true);
                TextViewUtils.setText(goodsBuyTv, ResourceUtils.getFormattedString(R.string.string_time_thief_charge_tips, String.valueOf(monthPriceBean.coinPrice)));
            } else {
                ViewVisibleUtils.setVisibleGone(goodsBuyView, false);
            }
        }
    }

    @Override
    protected void onViewReady() {
        // Asks for the coin balances and a fresh store list, each tagged with the page name so
        // that replies can be matched to this page.
        StoreRequests.requestUserCoinsAndDiamonds(getPageName());
        StoreRequests.requestBlackStreetStore(getPageName(), true);
    }

    @Override
    protected void initView() {
        TextViewUtils.setTextUnLine(coinRenewal);
        TextViewUtils.setTextUnLine(coinRenewal1);

        // The goods area is drawn from the cache before the list is set up, so it shows cached
        // state until a later redraw.
        updateGoodsView();

        recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setVerticalScrollBarEnabled(false);
        // Paging is off, and onLoadMore is accordingly empty.
        recyclerView.setLoadEnable(false);
        // 头部
        allSwitchView.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            // Global switch: offers the tip dialog, then sends the request with uid 0L, the fourth
            // argument true and no buddy info, unlike the per-friend path.
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isOpen) {
                StealthTipsDialog.newInstanceIfTipNeeded(getSupportFragmentManager(), isOpen ? VisibleTipType.ALL_OPEN : VisibleTipType.ALL_CLOSE);
                BuddyCloneRequests.setBuddyInfo(getPageName(), 0L, isOpen, true, null);
            }
        });

        pullRefreshLayout.setNiceRefreshListener(this);
        adapter = new StealthAdapter(this);
        // The first listener slot is left null; only the per-friend switch is handled.
        adapter.setListeners(null, new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean invisible2other) {
                // The friend's record is read from the switch's info_tag; without it no request is
                // sent, though the tip dialog is still offered.
                GameFriendSettingBuddyInfo settingBuddyInfo = (GameFriendSettingBuddyInfo) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(settingBuddyInfo)) {
                    // The record is changed before the server answers; the failure handler flips
                    // it back.
                    settingBuddyInfo.invisible2other = invisible2other;
                    BuddyCloneRequests.setBuddyInfo(getPageName(), settingBuddyInfo.toUid, invisible2other, false, settingBuddyInfo);
                }

                StealthTipsDialog.newInstanceIfTipNeeded(getSupportFragmentManager(), invisible2other ? VisibleTipType.SINGLE_OPEN : VisibleTipType.SINGLE_CLOSE);
            }
        });
        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(adapter);
        // Called last, once the listener and adapter are in place, to start the first load.
        pullRefreshLayout.startRefresh();
    }

    @Override
    public void onRefresh() {
        // Only sends the request; the refresh indicator is stopped in the query result handler.
        BuddyCloneRequests.loadGameFriendsSetting(getPageName());
    }

    @Override
    public void onLoadMore() {

    }

    @OnClick({R.id.ic_purchase_success_view, R.id.id_goods_buy_view, R.id.id_close_view, R.id.id_coin_renewal_1_view, R.id.id_coin_renewal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_close_view: {
                exitPage();
                break;
            }
            case R.id.id_coin_renewal:
            case R.id.id_coin_renewal_1_view: {
                showCoinChargeDialog();
                break;
            }
            case R.id.ic_purchase_success_view: {
                // Cancels the pending auto-hide before hiding the view now, so the runnable does
                // not fire later on an already hidden view.
                purchaseSuccessView.removeCallbacks(hidePurchaseSuccessRunnable);
                ViewVisibleUtils.setVisibleGone(purchaseSuccessView, false);
                break;
            }
            case R.id.id_goods_buy_view: {
                showPurchaseConfirmDialog();
                break;
            }
            default:
                break;
        }
    }

    @Subscribe
    public void onGameFriendsSettingSetHandlerResult(GameFriendsSettingSetHandler.Result result) {
        // Only failures need handling, because the switch and the record already show the
        // requested state.
        if (result.isSenderEqualTo(getPageName())) {
            GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo = result.gameFriendSettingBuddyInfo;
            if (!result.flag) {
                if (result.isAllSwitch) {
                    // Puts the global switch back to its state before the request: a failed
                    // attempt to open leaves it closed, and a failed attempt to close leaves it
                    // open.
                    allSwitchView.setmCurrentState(!result.isOpen ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
                    TextViewUtils.setText(stealthView, ResourceUtils.getString2(result.isOpen ? R.string.string_stealth : R.string.string_online));
                } else {
                    // Relies on the result carrying the record that was flipped before the
                    // request; flipping it again restores its old value.
                    gameFriendSettingBuddyInfo.invisible2other = !gameFriendSettingBuddyInfo.invisible2other;
                    adapter.updateData(gameFriendSettingBuddyInfo);
                }
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onQueryUserInfoByUidsForSettingHandlerResult(QueryUserInfoByUidsForSettingHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // The refresh indicator stops on success and failure alike.
            pullRefreshLayout.finishRefresh();

            if (result.flag && CheckUtils.isNotNull(result.gameFriendSettingBuddyInfoRsp)) {
                GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp = result.gameFriendSettingBuddyInfoRsp;
                // The switch reads OPEN when the all-friends setting has invisible2other set.
                allSwitchView.setmCurrentState(gameFriendSettingBuddyInfoRsp.allSetting.invisible2other ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
                TextViewUtils.setText(stealthView, ResourceUtils.getString2(!gameFriendSettingBuddyInfoRsp.allSetting.invisible2other ? R.string.string_stealth : R.string.string_online));

                if (CheckUtils.isNotEmptyCollection(result.gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList)) {
                    int size = result.gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList.size();
                    // Clears isShowLine on the last entry only; with five friends that is index 4.
                    // The emptiness check keeps an empty list from reaching get(-1).
                    result.gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList.get(size - 1).isShowLine = false;
                }

                adapter.updateDatas(result.gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList);
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

    //-------------------------- start override ----------------------------

    @Subscribe
    @Override
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        // These overrides only call the base method; they re-declare @Subscribe because Otto
        // registers only the subscriber methods declared on the registered class itself, not
        // inherited ones.
        super.onRechargeSuccessEvent(event);
    }

    @Subscribe
    @Override
    public void onWeaponEvent(WeaponEvent event) {
        super.onWeaponEvent(event);
    }

    @Subscribe
    @Override
    public void onBlackStoreBlackPurchaseHandlerResult(BlackStorePurchaseHandler.Result result) {
        super.onBlackStoreBlackPurchaseHandlerResult(result);
    }

    @Subscribe
    @Override
    public void onBlackStoreBlackSubHandlerResult(BlackStoreSubHandler.Result result) {
        super.onBlackStoreBlackSubHandlerResult(result);
    }

    //-------------------------- end override ----------------------------

    @Subscribe
    @Override
    public void onBlackStoreBlackStreetHandlerResult(BlackStreetStoreHandler.Result result) {
        // The base class also handles store results entirely.
        super.onBlackStoreBlackStreetHandlerResult(result);
    }
}

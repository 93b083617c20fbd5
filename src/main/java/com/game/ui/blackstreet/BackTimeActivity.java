/*
 * Shows the time-rewind goods page: while the cached goods is still valid it runs a per-second
 * countdown to the goods' end time and lists lost friends that can be recovered, otherwise it
 * shows the one-month buy offer built from the base class views. updateGoodsView chooses between
 * the two states and always requests the lost-friend list, which arrives later on the event bus as
 * a result tagged with this page's name. Tapping a friend whose loss status is none sends a
 * recovery request, and a successful recovery result changes that row's status so the row no
 * longer sends requests. The countdown timer is shared state that is replaced on each valid
 * refresh and cancelled on destroy.
 */
package com.game.ui.blackstreet;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.game.BuddyCloneRequests;
import app.game.pref.GoodsCache;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.user.BackTimeUser;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.net.sockethandler.BackFriendsLossListHandler;
import com.game.net.sockethandler.BackFriendsRecoveryHandler;
import com.game.ui.adapter.BackTimeAdapter;
import com.game.ui.dialog.BackTimeSuccessDialog;
import com.game.ui.util.event.WeaponEvent;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.squareup.otto.Subscribe;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class BackTimeActivity extends BaseBlackStreetPayActivity {
    /**
     * At most one timer runs: startCountDown cancels any previous timer before creating a new one,
     * and onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.id_count_down_tv)
    TextView countDownweTv;
    @BindView(R.id.id_recycler_view_pull)
    PullRefreshLayout pullRefreshLayout;
    /**
     * Created only in the valid-goods branch of updateGoodsView, so it stays null while the goods
     * is expired or missing; each valid refresh replaces it with a fresh adapter.
     */
    private BackTimeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_time;
    }

    // Formats a number of seconds as HH:mm:ss
    private String formatTime(Long inSec) {
        // Seconds are split into minutes, then minutes into hours, and each part is zero-padded
        // only when below 10; for 3725 this gives 62 min 5 s, then 1 h 2 min, printed as 01:02:05,
        // while 45 gives 00:00:45 and 36000 gives 10:00:00.
        int inMin = 0;
        int inHour = 0;
        if (inSec >= 60) {
            inMin = inSec.intValue() / 60;
            inSec = inSec % 60;
        }

        if (inMin >= 60) {
            inHour = inMin / 60;
            inMin = inMin % 60;
        }

        String tmp = "";

        if (inHour < 10) {
            tmp += "0" + inHour;
        } else {
            tmp += inHour;
        }
        tmp += ":";

        if (inMin < 10) {
            tmp += "0" + inMin;
        } else {
            tmp += inMin;
        }
        tmp += ":";

        if (inSec < 10) {
            tmp += "0" + inSec;
        } else {
            tmp += inSec;
        }

        return tmp;
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    protected void updateGoodsView() {
        ViewVisibleUtils.setVisibleGone(titleText, true);
        TextViewUtils.setText(titleText, R.string.string_time_rewind);
        // The goods counts as valid only when it is cached and its end time is still after the
        // current time stored with it; the difference goes to CountDownTimer, which takes its
        // duration in milliseconds.
        BlackStoreGoods goods = GoodsCache.findBlackStoreGoods(GoodsType.TimeBack);
        if (CheckUtils.isNotNull(goods) && goods.endTime > goods.sysCurTime) {
            BitmapImageLoader.setBackgroundResourceSafely(typeBg, R.drawable.bg_time2);
            ViewVisibleUtils.setVisibleGone(invalidView, false);
            ViewVisibleUtils.setVisibleGone(validView, true);
            long countDownTs = goods.endTime - goods.sysCurTime;
            startCountDown(countDownTs);

            // When the friend list fails to load, the failed status view's refresh button sends
            // the list request again.
            ViewUtil.setOnClickListener(pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id.id_load_refresh), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshFriendsList(BackTimeActivity.this);
                }
            });

            View emptyView = pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Empty);
            ImageView icon = emptyView.findViewById(R.id.ic_empty);
            BitmapImageLoader.setResourceImage(icon, R.drawable.pic_empty_friends);
            TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string.string_game_friends_search_empty);


            adapter = new BackTimeAdapter(this);
            // The row's BackTimeUser is read from the clicked view's tag, and a recovery request
            // is sent only while its loss status is none; after a recovery result marks the row
            // Buddy or Pending, further taps on it do nothing.
            adapter.setListener(new RecyclerItemClickListener(this) {
                @Override
                protected void onViewClick(View view, AppCompatActivity appCompatActivity) {
                    super.onViewClick(view, appCompatActivity);
                    BackTimeUser backTimeUser = (BackTimeUser) ViewUtil.getTag(view, R.id.info_tag);
                    if (CheckUtils.isNotNull(backTimeUser)
                            && backTimeUser.gameBuddyLossStatus == PbGameBuddy.GameBuddyLossStatus.kLossStatusNone) {
                        BuddyCloneRequests.recoverBuddy(BackTimeActivity.this.getPageName(), backTimeUser.uid, backTimeUser.gameBuddyLossType);
                    }
                }
            });
            // Pull-to-refresh, load-more and the list itself are disabled, so the list reloads
            // only through updateGoodsView or the failed-state refresh button.
            pullRefreshLayout.setEnabled(false);
            NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
            recyclerView.setLoadEnable(false);
            recyclerView.setEnabled(false);
            recyclerView.setLinearLayoutManager();
            recyclerView.setAdapter(adapter);
        } else {
            // Expired or missing goods: the invalid view shows the rewind icon and tips, and the
            // buy button appears with its coin price only when a one-month price exists.
            ViewVisibleUtils.setVisibleGone(invalidView, true);
            ViewVisibleUtils.setVisibleGone(validView, false);
            BitmapImageLoader.setBackgroundResourceSafely(typeBg, R.color.white);
            BitmapImageLoader.setResourceImage(goodsTopIconIv, R.drawable.ic_rewind);

            TextViewUtils.setText(goodsDescTv, R.string.string_back_time_tips);

            BlackStoreGoods.PriceBean priceBean = findMonthPrice(goods);
            if (CheckUtils.isNotNull(priceBean)) {
                ViewVisibleUtils.setVisibleGone(goodsBuyView, true);
                TextViewUtils.setText(goodsBuyTv, ResourceUtils.getFormattedString(R.string.string_buy, String.valueOf(priceBean.coinPrice)));
            } else {
                ViewVisibleUtils.setVisibleGone(goodsBuyView, false);
            }
        }

        // Runs in both branches, so the friend list is requested even when the goods is not valid;
        // the result handler skips the adapter update when adapter is null.
        loadFriendsList();
    }

    private void loadFriendsList() {
        // The refresh indicator started here is stopped in onBackFriendsLossListHandlerResult when
        // the result tagged with this page name arrives.
        pullRefreshLayout.startRefresh();
        BuddyCloneRequests.loadLossBuddyList(getPageName());
    }

    private void startCountDown(long countDownTs) {
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Ticks every 1000 ms over countDownTs ms; each tick turns the remaining milliseconds into
        // whole seconds before formatting, so 3725400 ms shows 01:02:05.
        countDownTimer = new CountDownTimer(countDownTs, 1000) {
            @Override
            public void onTick(long ms) {
                String str = formatCountDownText(BackTimeActivity.this, ms / 1000);
                // The bold, colour and size spans cover the place where %s sits in the unformatted
                // template, for the length of the formatted time; this lines up only while nothing
                // before %s in the template changes length when formatted.
                int start = ResourceUtils.getString2(R.string.string_you_have_time).indexOf("%s");
                int end = start + str.length();
                String res = ResourceUtils.getFormattedString(R.string.string_you_have_time, str);
                SpannableString spannableString = new SpannableString(res);
                ForegroundColorSpan colorspan = new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D));
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(colorspan, start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(1.2f),
                        start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //图标
                Drawable iconDrawable = getResources().getDrawable(R.drawable.ic_list_time);
                // The icon is given a fixed 10 by 16 dp bounds box before being wrapped in the
                // image span.
                iconDrawable.setBounds(0, 0, ResourceUtils.dipToPx(10), ResourceUtils.dipToPx(16));
                CenterImageSpan imageSpan = new CenterImageSpan(iconDrawable);
                // The icon covers the three-character "***" marker in the formatted text, so that
                // text must contain it; indexOf returns -1 otherwise.
                start = res.indexOf("***");
                spannableString.setSpan(imageSpan, start, start + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                TextViewUtils.setText(countDownweTv, spannableString);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the cached end time is refilled before rebuilding, so
                // updateGoodsView checks validity against the updated cache and switches to the
                // buy offer if the goods has expired.
                GoodsCache.fillBlackStoreEndTime();
                updateGoodsView();
            }
        };
        countDownTimer.start();
    }

    @OnClick({R.id.id_close_view, R.id.id_goods_buy_view, R.id.ic_purchase_success_view})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.id_goods_buy_view:
                showPurchaseConfirmDialog();
                break;
            case R.id.id_close_view:
                exitPage();
                break;
            case R.id.ic_purchase_success_view:
                // Tapping the success overlay hides it at once and removes the pending auto-hide
                // so that runnable cannot fire later.
                purchaseSuccessView.removeCallbacks(hidePurchaseSuccessRunnable);
                ViewVisibleUtils.setVisibleGone(purchaseSuccessView, false);
                break;
        }
    }

    @Override
    protected void initView() {
        // The purchase success overlay starts hidden; the base class shows it only after a
        // successful purchase or subscription.
        ViewVisibleUtils.setVisibleGone(purchaseSuccessView, false);
        updateGoodsView();
    }

    /**
     * Static helpers that only forward to the instance methods; the countdown and retry listeners
     * call through them.
     */
    static String formatCountDownText(BackTimeActivity activity, Long ms) {
        return activity.formatTime(ms);
    }

    static void refreshFriendsList(BackTimeActivity activity) {
        activity.loadFriendsList();
    }

    @Subscribe
    public void onBackFriendsLossListHandlerResult(BackFriendsLossListHandler.Result result) {
        // Results go to every subscriber, so only those sent by this page are handled. The refresh
        // indicator stops in every case; a failed request shows the failed view with its retry
        // button, an empty list shows the empty view, and otherwise the rows are replaced and the
        // normal view shown.
        if (result.isSenderEqualTo(getPageName())) {
            pullRefreshLayout.finishRefresh();
            if (result.flag) {
                if (CheckUtils.isNotEmptyCollection(result.backTimeUserRsp.backTimeUserList)) {
                    if (CheckUtils.isNotNull(adapter)) {
                        adapter.updateDatas(result.backTimeUserRsp.backTimeUserList);
                    }
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                } else {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                }
            } else {
                pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
            }
        }
    }

    @Subscribe
    public void onBackFriendsRecoveryHandlerResult(BackFriendsRecoveryHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                // On success the dialog shows the returned relation status and friend details,
                // then every cached row with the recovered uid gets loss status Buddy when the
                // relation is already buddy and Pending otherwise, and is redrawn; neither status
                // lets the row send another request.
                BackTimeSuccessDialog.show(getSupportFragmentManager(), result.gameBuddyRelationStatus, result.nickName, result.gendar, result.lossFriendUid);
                for (int i = 0; i < adapter.getCacheDatas().size(); i++) {
                    if (adapter.getCacheDatas().get(i).uid == result.lossFriendUid) {
                        if (result.gameBuddyRelationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy) {
                            adapter.getCacheDatas().get(i).gameBuddyLossStatus = PbGameBuddy.GameBuddyLossStatus.kLossStatusBuddy;
                        } else {
                            adapter.getCacheDatas().get(i).gameBuddyLossStatus = PbGameBuddy.GameBuddyLossStatus.kLossStatusPending;
                        }
                        adapter.updateData(adapter.getCacheDatas().get(i));
                    }
                }
            }
        }
    }

    @Override
    @Subscribe
    public void onBlackStoreBlackPurchaseHandlerResult(BlackStorePurchaseHandler.Result result) {
        super.onBlackStoreBlackPurchaseHandlerResult(result);
    }

    @Override
    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        super.onRechargeSuccessEvent(event);
    }

    @Override
    @Subscribe
    public void onWeaponEvent(WeaponEvent event) {
        super.onWeaponEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from calling updateGoodsView after the activity is
        // destroyed.
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}

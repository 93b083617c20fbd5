/*
 * Shows a pull-to-refresh list of game friends who can be given coins during a time-limited event.
 * A refresh sends a request tagged with this page's name, and the matching result arrives in an
 * Otto `@Subscribe` handler. That handler stores a server/local time snapshot and the event end
 * time, sorts the buddies on an io thread, and updates the adapter on the main thread, swapping
 * empty or error header views. Tapping a row opens a pay dialog unless the row is already
 * delivered or the estimated server time is past the end time. A present result updates the row,
 * shows a success overlay with an inline coin icon and sends a chat message, while an "activity
 * has ended" error zeroes the end time so later taps are refused.
 */
package com.game.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.game.GameRequests;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.RoomFromType;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.model.user.GameBuddyInfo;
import com.game.model.user.UserGameBuddyExtendInfoListBean;
import com.game.msg.GameMsgSender;
import com.game.net.apihandler.QueryUserInfoByUidsForPresentCoinHandler;
import com.game.net.apihandler.RamadanPresentCoinHandler;
import com.game.ui.adapter.GameFriendsPresentCoinAdapter;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.util.BuddyListSorter;
import com.game.ui.util.ViewAnimHelper;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseNormalActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import game.functional.Callback1;
import game.functional.Function1;

import java.util.List;

import libx.android.billing.JustPay;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Ramadan Send Coin
 */
public class RamadanSendCoinActivity extends MDBaseNormalActivity
        implements NiceSwipeRefreshLayout.NiceRefreshListener, CommonToolbar.OnToolbarClickListener {

    /**
     * Despite the id name, this is bound as a `PullRefreshLayout`; its inner `NiceRecyclerView` is
     * fetched with `getRecyclerView()`.
     */
    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_present_desc_tv)
    TextView presentDescTv;
    /**
     * Overlay shown after a successful present; a click on it, the back/navigation action or a
     * 2000 ms timer hides it.
     */
    @BindView(R.id.id_present_coin_success_view)
    View successView;

    private GameFriendsPresentCoinAdapter adapter;
    private View headerView;
    private View emptyView;
    private View errorView;

    /**
     * Local clock reading paired with `curSysTime`; all three time fields stay 0 until the first
     * successful query, so estimated time is just the local clock and any tap fails the end-time
     * check.
     */
    private long curLocalTime;
    /**
     * End of the present window in server time; set to 0 on an "activity has ended" error, which
     * makes later taps fail the check.
     */
    private long presentEndTime;
    private long curSysTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ramadan_send_coin_layout);

        commonToolbar.setThemeToLight();
        commonToolbar.setToolbarClickListener(this);

        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView niceRecyclerView = pullRefreshLayout.getRecyclerView();
        niceRecyclerView.setVerticalScrollBarEnabled(false);
        niceRecyclerView.setLoadEnable(false);

        adapter = new GameFriendsPresentCoinAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View view, AppCompatActivity appCompatActivity) {
                // Each row's view carries its `GameBuddyExtendInfo` under `R.id.info_tag`; rows
                // without it or without `userInfo` do nothing.
                GameBuddyExtendInfo infoTag = (GameBuddyExtendInfo) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(infoTag) && CheckUtils.isNotNull(infoTag.userInfo)) {
                    if (infoTag.delivered) {
                        return;
                    }
                    // current server time, estimated from the local clock offset
                    long time = System.currentTimeMillis() - curLocalTime + curSysTime;
                    // Example: `curLocalTime` 1000, `curSysTime` 5000, now 1600 gives time 5600;
                    // with `presentEndTime` 5500 the tap is only logged.
                    if (time > presentEndTime) {
                        TopLog.logDebug("time:" + time + ",presentEndTime:" + presentEndTime + ",活动已结束");
                        return;
                    }
                    // Amount 0 and the buddy info are passed to the pay dialog for the
                    // `PresentCoin` source.
                    MDBasePayDialogFragment.create(
                            getSupportFragmentManager(),
                            RoomFromType.OTHER,
                            PaySource.PresentCoin, 0L,
                            infoTag,
                            PayStatSource.unKnow
                    );
                }
            }
        });
        niceRecyclerView.setLinearLayoutManager();
        niceRecyclerView.setAdapter(adapter);

        headerView = View.inflate(this, R.layout.game_friends_present_coin_header, null);
        // The guard keeps the header from being added twice at position 0.
        if (!pullRefreshLayout.getRecyclerView().isHeaderView(headerView)) {
            pullRefreshLayout.getRecyclerView().addHeaderViewAt(headerView, 0);
        }

        // Empty-state view, worded by the user's gender; it is attached as a header only when the
        // adapter has no data.
        emptyView = View.inflate(this, R.layout.layout_empty_common_top_40, null);
        BitmapImageLoader.setResourceImage((ImageView) emptyView.findViewById(R.id.ic_empty), R.drawable.pic_empty_friends);
        if (Gender.Female == MeService.getMeGendar()) {
            TextViewUtils.setText(((TextView) emptyView.findViewById(R.id.tv_empty)),
                    R.string.string_game_friends_playing_empty_female);
        } else {
            TextViewUtils.setText(((TextView) emptyView.findViewById(R.id.tv_empty)),
                    R.string.string_game_friends_playing_empty);
        }
        errorView = View.inflate(this, R.layout.layout_load_network_error, null);
        // Retry on the error view starts a new refresh.
        ViewUtil.setOnClickListener(errorView.findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pullRefreshLayout.startRefresh();
            }
        });
        pullRefreshLayout.startRefresh();
    }

    @OnClick(R.id.id_present_coin_success_view)
    public void onPresentCoin(View view) {
        if (view.getId() == R.id.id_present_coin_success_view) {
            ViewVisibleUtils.setVisibleGone(successView, false);
        }
    }

    /**
     * Sorting runs on the io thread; a throw there is logged and turned into null. On the main
     * thread the refresh spinner is stopped before any null check, so a failed sort still ends the
     * refresh and keeps the old rows.
     */
    private void loadBuddyExtendInfo(final List<GameBuddyInfo> buddyInfos) {
        rx.Observable.just(0)
                .observeOn(Schedulers.io())
                .map(new Function1<Object, UserGameBuddyExtendInfoListBean>() {
                    @Override
                    public UserGameBuddyExtendInfoListBean call(Object integer) {
                        try {
                            return BuddyListSorter.buildSortedBuddyList(buddyInfos);
                        } catch (Throwable e) {
                            TopLog.logException("finallyHandle", e);
                            return null;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Callback1<UserGameBuddyExtendInfoListBean>() {
                    @Override
                    public void call(UserGameBuddyExtendInfoListBean buddyList) {
                        pullRefreshLayout.finishRefresh();
                        pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                        if (CheckUtils.isNull(buddyList)) {
                            return;
                        }

                        List<GameBuddyExtendInfo> list = buddyList.list;
                        if (CheckUtils.isNotNull(list)) {
                            adapter.updateDatas(list);
                            // The empty and error headers are kept mutually exclusive: one is
                            // removed before the other is added, and both go once data exists.
                            if (adapter.isEmptyData()) {
                                pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
                                if (!pullRefreshLayout.getRecyclerView().isHeaderView(emptyView)) {
                                    pullRefreshLayout.getRecyclerView().addHeaderView(emptyView);
                                }
                            } else {
                                pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
                                pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
                            }
                        } else {
                            // A null list only shows the error header when nothing is displayed;
                            // existing rows are left in place.
                            if (adapter.isEmptyData()) {
                                pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
                                if (!pullRefreshLayout.getRecyclerView().isHeaderView(errorView)) {
                                    pullRefreshLayout.getRecyclerView().addHeaderView(errorView);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        // The page name is the sender tag that `onQueryUserInfoByUidsHandler` checks, so results
        // requested by other screens are ignored.
        GameRequests.requestGameRecordQ(getPageName());
    }

    @Subscribe
    public void onQueryUserInfoByUidsHandler(QueryUserInfoByUidsForPresentCoinHandler.Result result) {
        try {
            // The time snapshot is stored before sorting starts, so taps after the list appears
            // use the fresh values.
            if (result.isSenderEqualTo(getPageName())) {
                if (result.flag && CheckUtils.isNotNull(result.gameBuddyInfos)) {
                    curLocalTime = result.curLocalTime;
                    presentEndTime = result.presentEndTime;
                    curSysTime = result.curSysTime;
                    loadBuddyExtendInfo(result.gameBuddyInfos);
                } else {
                    // Failure mirrors the null-list branch: stop refreshing and show the error
                    // header only if the list is empty.
                    pullRefreshLayout.finishRefresh();
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                    if (adapter.isEmptyData()) {
                        pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
                        if (!pullRefreshLayout.getRecyclerView().isHeaderView(errorView)) {
                            pullRefreshLayout.getRecyclerView().addHeaderView(errorView);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            // Falling back to a load with null still reaches `finishRefresh`, so the spinner never
            // stays stuck.
            loadBuddyExtendInfo(null);
        }
    }

    @Override
    public void onNavigationClick() {
        exitPage();
    }

    @Override
    public void exitPage() {
        // Back first dismisses a visible success overlay; only a second back leaves the page.
        if (CheckUtils.isNotNull(successView) && successView.getVisibility() == View.VISIBLE) {
            ViewVisibleUtils.setVisibleGone(successView, false);
        } else {
            super.exitPage();
        }
    }

    @Override
    public void onExtraFirstOptionClick2() {
    }

    @Override
    public void onExtraSecondOptionClick(View view) {
    }

    @Subscribe
    public void onRamadanPresentCoinHandler(RamadanPresentCoinHandler.Result result) {
        // Results that arrive after the layout is unbound or while finishing are dropped.
        if (!CheckUtils.isNotNull(pullRefreshLayout) || isFinishing()) {
            return;
        }
        if (result.flag) {
            adapter.updateData(result.gameBuddyExtendInfo);
            showPresentSuccess(result.gameBuddyExtendInfo);

            // The chat message to the receiver embeds the presented count.
            GameMsgSender.sendTextToConv(result.gameBuddyExtendInfo.userInfo.getUid(),
                    ResourceUtils.getFormattedString(R.string.string_ramadan_send_coin_msg, String.valueOf(result.gameBuddyExtendInfo.count)));
        } else {
            if (RestApiError.ACTIVITY_HAS_ENDED.getErrorCode() == result.errorCode) {
                // No tip is shown here; zeroing the end time makes the next tap be refused
                // silently.
                presentEndTime = 0;
            } else {
                ErrorTipUtils.showCommonError(result.errorCode);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing library gets the result first; when it consumes it, `super` is not called.
        if (JustPay.INSTANCE.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showPresentSuccess(GameBuddyExtendInfo infoTag) {
        // Fades the overlay in before its text is filled; it is hidden again 2000 ms later.
        ViewAnimHelper.resetAndFadeIn(successView, 1000, 0);

        String desc = ResourceUtils.getFormattedString(R.string.string_ramadan_send_coin_success_1, String.valueOf(infoTag.count))
                + "\n"
                + ResourceUtils.getFormattedString(R.string.string_ramadan_send_coin_success_2, infoTag.userInfo.getDisplayName());

        // The success text contains the six-character placeholder "[Coin]", which the span below
        // covers exactly (`index` to `index + 6`) with a 20 dp coin icon.
        int index = desc.indexOf("[Coin]");
        SpannableString spannableString = new SpannableString(desc);
        Drawable drawable2 = ResourceUtils.getDrawable2(R.drawable.ic_game_coin_16);
        drawable2.setBounds(0, 0, ResourceUtils.dipToPx(20.0F), ResourceUtils.dipToPx(20.0F));
        CenterImageSpan imageSpan = new CenterImageSpan(drawable2);
        spannableString.setSpan(imageSpan, index, index + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(presentDescTv, spannableString);

        successView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewVisibleUtils.setVisibleGone(successView, false);
            }
        }, 2000);
    }
}

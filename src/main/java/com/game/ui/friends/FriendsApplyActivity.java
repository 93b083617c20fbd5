/*
 * Shows the incoming friend applications in a pull-to-refresh list. A tap opens the applicant's
 * profile, the row button accepts a pending application, and a long press leads to ignoring it.
 * Requests go out through RelationRequests tagged with getPageName(), and their results come back
 * as event-bus callbacks. Each callback drops results sent from another page. Refresh loads from
 * cursor 0, and load-more continues from requestCursor, which every successful fetch overwrites.
 * Accepting marks the row as in flight through isRequest until the modify result clears it and
 * triggers a refetch.
 */
package com.game.ui.friends;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventReporter;
import app.game.RelationRequests;
import app.game.pref.GamePref;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.BaseActivity;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.ModifyFriendRelationFromEnum;
import com.game.model.event.UpdateFriendRequestNumEvent;
import com.game.model.user.ApplyUser;
import com.game.model.user.BuddyApplyInfo;
import com.game.net.apihandler.QueryApplyUserInfoByUidListHandler;
import com.game.net.convert.GameUserInfoConverter;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.sys.notify.DefaultNotify;
import com.game.ui.adapter.GameUserApplyAdapter;
import com.game.ui.dialog.GameFriendsCountLimitDialog;
import com.game.ui.touristmode.GuideTouristLoginPositionEnum;
import com.game.ui.touristmode.TouristLoginGuide;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.listener.NoOpLongClickListener;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.utils.GameProfileNavigator;
import com.lanvalix.md.dialog.FriendDeleteDialog;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.squareup.otto.Subscribe;

import tip.UpdateTipManager;

import java.util.ArrayList;
import java.util.Iterator;

import constants.FriendsPageConstants;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

/**
 * Serves as its own toolbar listener and refresh listener; of the toolbar callbacks, only the
 * navigation click does anything.
 */
public class FriendsApplyActivity extends MDBaseActivity implements CommonToolbar.OnToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    // ui
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    // data
    private GameUserApplyAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Paging cursor for load-more. It starts at 0 and is replaced by result.req after each
     * successful fetch, whether that fetch was a refresh or a load-more.
     */
    private long requestCursor = 0L;

    @Override
    public void onExtraFirstOptionClick2() {

    }

    /**
     * num only picks the title form; the count shown is reread from GamePref. For example, num 3
     * gives the formatted title with the stored count, while 0 or a negative value gives the plain
     * title.
     */
    private void updateTitle(int num) {
        if (num > 0) {
            commonToolbar.setTitle(ResourceUtils.getFormattedString(R.string.string_friend_request_1, "" + GamePref.getFriendRequestNum()));
        } else {
            commonToolbar.setTitle(ResourceUtils.getString2(R.string.string_friend_request_2));
        }
    }

    @Override
    public void onExtraSecondOptionClick(View view) {
    }

    @Override
    public void onNavigationClick() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_friends_request_layout);
        commonToolbar.setToolbarClickListener(this);
        // Sets the title from the stored count before any fetch, so a title shows while the first
        // page loads.
        updateTitle(GamePref.getFriendRequestNum());

        pullRefreshLayout.setNiceRefreshListener(this);
        View emptyLayout = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        BitmapImageLoader.setResourceImage((ImageView) emptyLayout.findViewById(R.id.ic_empty), R.drawable.no_friends_img);
        TextViewUtils.setText((TextView) emptyLayout.findViewById(R.id.tv_empty), R.string.string_game_friends_apply_empty);

        // The retry button on the failure view restarts the same refresh path as a pull gesture.
        View errorView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed);
        ViewUtil.setOnClickListener(errorView.findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });

        //init dialog
        loadingDialog = LoadingDialog.createLoadingDialog(this);

        adapter = new GameUserApplyAdapter(this, new RecyclerItemClickListener(this) {

            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity act) {
                //profile
                ApplyUser applyUser = (ApplyUser) ViewUtil.getTag(view, R.id.info_tag);
                // The row's ApplyUser comes from the view tag; without a tag the tap does nothing.
                if (CheckUtils.isNotNull(applyUser)) {
                    GameProfileNavigator.openProfileFromGameUser(FriendsApplyActivity.this, applyUser.buddyApplyInfo.uin, GameUserInfoConverter.fromApplyUser(applyUser), false, FriendsPageConstants.FROM_FRIEND_APPLY);
                }
            }

            @Override
            protected void onViewClick(View view, AppCompatActivity act) {
                ApplyUser applyUser = (ApplyUser) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(applyUser)) {
                    PbGameBuddy.GameBuddyApplyStatus status = applyUser.buddyApplyInfo.status;
                    // (同意)按钮逻辑
                    if (PbGameBuddy.GameBuddyApplyStatus.kStatusNone == status) {
                        // If the guide call returns true, the accept is abandoned and no request
                        // is sent.
                        if (TouristLoginGuide.showLoginGuideDialog(getSupportFragmentManager(), GuideTouristLoginPositionEnum.ACCEPT_FRIEND_REQUEST_IN_LIST, false)) {
                            return;
                        }
                        // Marks the row as in flight and redraws it before sending.
                        // onRelationModifyHandler clears isRequest on rows whose uin matches the
                        // result.
                        applyUser.isRequest = true;
                        adapter.updateData(applyUser);

                        EventReporter.reportSourceEvent("accept_friend_apply", "applyList");
                        // The getPageName() sender tag is what lets onRelationModifyHandler accept
                        // this result.
                        RelationRequests.sendRelationModify(getPageName(), applyUser.buddyApplyInfo.uin, PbGameBuddy.GameBuddyRelationOpt.kAccept, applyUser.buddyApplyInfo.nickname, ModifyFriendRelationFromEnum.OUT_OF_ROOM.getValue(), ModifyFriendRelationFromEnum.FRIEND_APPLY.getValue());
                    }
                    // (被忽略)按钮逻辑
                    else if (PbGameBuddy.GameBuddyApplyStatus.kStatusIgnore == status) {
                    }
                    // 已同意按钮逻辑
                    else if (PbGameBuddy.GameBuddyApplyStatus.kStatusAccept == status) {
                    }
                    // (已拒绝)按钮逻辑
                    else if (PbGameBuddy.GameBuddyApplyStatus.kStatusRefuse == status) {
                    }
                }
            }
        }, new NoOpLongClickListener(this) {
            // Returns true even when the view has no tag, so the long press is always consumed.
            // The ignore request itself is sent from onGameEvent.
            @Override
            protected boolean onClick(View view, BaseActivity activity) {
                ApplyUser applyUser = (ApplyUser) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(applyUser)) {
                    FriendDeleteDialog.showDeleteFriendApply(activity, applyUser);
                }
                return true;
            }
        });
        NiceRecyclerView niceRecyclerView = pullRefreshLayout.getRecyclerView();
        // Enables load-more so the list can call onLoadMore.
        niceRecyclerView.setLoadEnable(true);
        niceRecyclerView.setLinearLayoutManager();
        niceRecyclerView.setReachThreshold(0);
        niceRecyclerView.setAdapter(adapter);

        // Starts the initial load through the refresh layout instead of calling a fetch directly.
        pullRefreshLayout.startRefresh();
    }


    @Subscribe
    public void onGameEvent(GameEvent event) {
        // Acts only on delete-apply events that carry an ApplyUser.
        if (GameEventType.GAME_DELETE_FRIEND_APPLY == event.gameEventType && CheckUtils.isNotNull(event.extendInfo) && event.extendInfo instanceof ApplyUser) {
            // The view binding's unbind sets pullRefreshLayout to null, so events that arrive
            // after that are skipped.
            if (CheckUtils.isNotNull(pullRefreshLayout)) {
                // (忽略)
                LoadingDialog.showDialog(loadingDialog);

                ApplyUser applyUser = (ApplyUser) event.extendInfo;
                // Sent with kIgnore, so its result takes the ignore branch of
                // onRelationModifyHandler, which hides the loading dialog.
                RelationRequests.sendRelationModify(getPageName(), applyUser.buddyApplyInfo.uin, PbGameBuddy.GameBuddyRelationOpt.kIgnore, applyUser.buddyApplyInfo.nickname, ModifyFriendRelationFromEnum.OUT_OF_ROOM.getValue(), ModifyFriendRelationFromEnum.OTHER.getValue());
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Passes the current cursor and a new ArrayList copy of the cached rows, so the request
        // does not share the adapter's list.
        RelationRequests.fetchApplyList(getPageName(), requestCursor, false, new ArrayList<ApplyUser>(adapter.getCacheDatas()));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from cursor 0 and passes no existing rows.
        RelationRequests.fetchApplyList(getPageName(), 0L, true, null);
    }

    @Subscribe
    public void onRelationModifyHandler(RelationModifyHandler.Result result) {
        // Ignores results from requests that another page sent.
        if (result.isSenderEqualTo(getPageName())) {
            // (忽略)
            if (PbGameBuddy.GameBuddyRelationOpt.kIgnore == result.gameBuddyRelationOpt) {
                // After an ignore, the list is refreshed whether or not it succeeded, but the
                // count update is posted only on success.
                LoadingDialog.dismissDialog(loadingDialog);
                pullRefreshLayout.startRefresh();
                if (result.flag) {
                    UpdateFriendRequestNumEvent.post(2, result.toUid);
                }
            } else {
                ApplyUser applyUser = null;
                GameUserApplyAdapter adapter = FriendsApplyActivity.this.adapter;
                // Scans every cached row. Each row whose uin matches has isRequest cleared, and
                // applyUser keeps the last match.
                for (Iterator<ApplyUser> it = adapter.getCacheDatas().iterator(); it.hasNext(); ) {
                    ApplyUser localApplyUser = it.next();
                    if (localApplyUser.buddyApplyInfo.uin == result.toUid) {
                        applyUser = localApplyUser;
                        localApplyUser.isRequest = false;
                    }
                }

                if (result.flag) {
                    // Only a successful accept posts the count event, but any successful
                    // non-ignore operation refetches from cursor 0.
                    if (PbGameBuddy.GameBuddyRelationOpt.kAccept == result.gameBuddyRelationOpt) {
                        UpdateFriendRequestNumEvent.post(3, result.toUid);
                    }

                    // 操作成功再次拉取请求列表
                    RelationRequests.fetchApplyList(getPageName(), 0L, true, null);

                    if (CheckUtils.isNotNull(applyUser)) {
                        // Flips only a still-pending status to accepted, so the row shows as
                        // accepted while the refetch is in progress.
                        if (PbGameBuddy.GameBuddyApplyStatus.kStatusNone == applyUser.buddyApplyInfo.status) {
                            applyUser.buddyApplyInfo.status = PbGameBuddy.GameBuddyApplyStatus.kStatusAccept;
                        }
                    }

                } else {
                    final int errCode = result.errorCode;
                    // 添加好友数量超过限制
                    if (4 == errCode && result.friendsLimitCount != 0) {
                        GameFriendsCountLimitDialog.showLimitDialog(getSupportFragmentManager(), result.friendsLimitCount);
                    } else {
                        ErrorMessageUtils.showErrorWithMessage(errCode, result.errorMsg);
                    }
                }

                // 更新数据列表的请求状态或者 同意状态
                if (CheckUtils.isNotNull(applyUser)) {
                    // Runs on both success and failure, so the cleared isRequest flag is always
                    // redrawn.
                    adapter.updateData(applyUser);
                }
            }
        }
    }

    @Subscribe
    public void onRelationPageRequestFriendsListApplyHandler(QueryApplyUserInfoByUidListHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                // 标记申请好友tip
                UpdateTipManager.markTip(MDUpdateTipType.TIP_NEW_APPLY_FRIEND);

                // Stores the cursor before branching, so both refresh and load-more continue from
                // the server's value.
                requestCursor = result.req;
                // A refresh replaces the rows and picks the Empty or Normal status. A load-more
                // appends non-empty pages and otherwise marks the list as having no more.
                if (result.isRefresh) {
                    pullRefreshLayout.finishRefresh();
                    adapter.updateDatas(result.gameBuddyApplyInfoList);
                    if (adapter.isEmptyData()) {
                        pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                    } else {
                        pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                    }
                } else {
                    if (result.gameBuddyApplyInfoList.size() > 0) {
                        pullRefreshLayout.finishLoading();
                        adapter.updateDatas(result.gameBuddyApplyInfoList, true);
                    } else {
                        pullRefreshLayout.getRecyclerView().setNoMore();
                    }
                }

                // Rereads the stored count and posts an update event after every successful page.
                updateTitle(GamePref.getFriendRequestNum());
                UpdateFriendRequestNumEvent.post(0, 0);
            } else {
                // Stops both indicators. The failure view and plain title are shown only when no
                // rows are cached, so a failed load-more keeps the existing list visible.
                pullRefreshLayout.finishRefresh();
                pullRefreshLayout.finishLoading();
                if (adapter.isEmptyData()) {
                    commonToolbar.setTitle(ResourceUtils.getString2(R.string.string_friend_request_2));
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears a pending notification through DefaultNotify each time the page comes to the
        // foreground.
        DefaultNotify.cancelDefault(35);
    }
}

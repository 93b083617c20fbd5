/*
 * Shows a friend list used either to invite friends to a wealth club (type 0) or to apply to join
 * one (any other type), with the mode taken from the launching intent. A pull-to-refresh sends a
 * list request, and tapping a row sends an invite or apply request for that row's user while a
 * loading dialog blocks the screen. Every request carries this page's name, and the @Subscribe
 * handlers act only on results whose sender matches it. A successful invite or apply marks the
 * user as invited, redraws that row and sends a message to the user. listType is read once in
 * onCreate and then picks the title, the adapter mode, the list to load and the request a click
 * sends.
 */
package com.game.ui.wealth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.user.WealthUser;
import com.game.msg.WealthMsgSender;
import com.game.net.apihandler.WealthApplyHandler;
import com.game.net.apihandler.WealthFriendsListHandler;
import com.game.net.apihandler.WealthInviteFriendsHandler;
import com.game.net.utils.WealthRequests;
import com.game.sys.statusbar.StatusBarUtils;
import com.game.ui.adapter.WealthFriendsAdapter;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseNormalActivity;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class WealthFriendsListActivity extends MDBaseNormalActivity implements NiceSwipeRefreshLayout.NiceRefreshListener, CommonToolbar.OnToolbarClickListener {

    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_invite_title_tv)
    TextView inviteTitleTv;

    private WealthFriendsAdapter adapter;
    /**
     * 0 means invite mode and any other value means apply mode. The click listener and onRefresh
     * read it later, so it must be set before the adapter is created.
     */
    private int listType;
    /**
     * Shown before each invite or apply request and dismissed only by the matching result handler,
     * so one dialog covers one request at a time.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onNavigationClick() {
        exitPage();
    }

    /**
     * The two extra toolbar options are unused here, so both callbacks do nothing.
     */
    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.color404040));

        Intent intent = getIntent();
        // A missing "type" extra falls back to 0, which opens the page in invite mode.
        listType = intent.getIntExtra("type", 0);

        // Everything below reads views from this layout, so the layout has to be set before any of
        // them is touched.
        setContentView(R.layout.activity_wealth_friend_list_layout);

        loadingDialog = LoadingDialog.createLoadingDialog(this);

        // type 0 invites friends, any other type applies to join
        if (listType == 0) {
            commonToolbar.setTitle(R.string.string_game_friends);
            TextViewUtils.setText(inviteTitleTv, R.string.string_recent_contacts);
            ViewVisibleUtils.setVisibleGone(inviteTitleTv, true);
        } else {
            commonToolbar.setTitle(R.string.string_game_wealth_join);
            TextViewUtils.setText(inviteTitleTv, null);
            // In apply mode the header text is cleared and the header is hidden.
            ViewVisibleUtils.setVisibleGone(inviteTitleTv, false);
        }

        commonToolbar.setToolbarClickListener(this);
        commonToolbar.setThemeToDark();

        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        // Paging is off, so the list comes in a single request on each refresh and onLoadMore is
        // left empty.
        recyclerView.setLoadEnable(false);
        recyclerView.setLinearLayoutManager();

        adapter = new WealthFriendsAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                // The row's WealthUser is read from the view's info_tag tag. A view without one is
                // ignored, so no dialog appears and no request is sent.
                WealthUser wealthUser = (WealthUser) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(wealthUser)) {
                    LoadingDialog.showDialog(loadingDialog);
                    // The mode chosen in onCreate picks the request. Each request's result comes
                    // back to its own handler below.
                    if (listType == 0) {
                        WealthRequests.inviteWealthFriends(getPageName(), wealthUser);
                    } else {
                        WealthRequests.applyToWealthClub(getPageName(), wealthUser);
                    }
                }
            }
        }, listType);
        recyclerView.setAdapter(adapter);

        pullRefreshLayout.setNiceRefreshListener(this);
        // Starts a refresh only after the listener is attached, so the first list is fetched the
        // same way as a manual pull.
        pullRefreshLayout.startRefresh();
    }

    @Override
    public void onRefresh() {
        // Passing the page name lets onWealthFriendsListHandlerResult ignore lists loaded for
        // other pages.
        WealthRequests.loadWealthFriendsList(getPageName(), listType);
    }

    @Override
    public void onLoadMore() {

    }

    @Subscribe
    public void onWealthApplyHandlerResult(WealthApplyHandler.Result result) {
        // Results for other senders are skipped entirely, including dismissing the dialog.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                WealthUser wealthUser = result.wealthUser;
                // The user object from the result is flagged before updateData, so the redrawn row
                // shows the invited state.
                wealthUser.isInvited = true;
                adapter.updateData(wealthUser);
                WealthMsgSender.sendWealthInvite(result.wealthUser.getUserInfo().getUid(), result.unionId);
            } else {
                // A WEALTH_CLUB_NO failure is dropped without a tip. Every other error code shows
                // the generic error, and the dialog was already dismissed above.
                if (RestApiError.WEALTH_CLUB_NO.getErrorCode() != result.errorCode) {
                    ErrorTipUtils.showUnhandledError(result.errorCode);
                }
            }
        }
    }

    @Subscribe
    public void onWealthFriendsListHandlerResult(WealthFriendsListHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // The refresh spinner is stopped on both success and failure.
            pullRefreshLayout.stopRefresh();
            if (result.flag) {
                // On success the adapter's rows are replaced with the returned list.
                adapter.updateDatas(result.wealthUserList);
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onWealthInviteFriendsHandlerResult(WealthInviteFriendsHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                WealthUser wealthUser = result.wealthUser;
                wealthUser.isInvited = true;
                adapter.updateData(wealthUser);
                // Unlike the apply handler, this one sends the invite-friend message, passing the
                // user's uid and the club's unionId.
                WealthMsgSender.sendWealthInviteFriend(result.wealthUser.getUserInfo().getUid(), result.unionId);
            } else {
                if (RestApiError.WEALTH_CLUB_NO.getErrorCode() != result.errorCode) {
                    ErrorTipUtils.showUnhandledError(result.errorCode);
                }
            }
        }
    }
}

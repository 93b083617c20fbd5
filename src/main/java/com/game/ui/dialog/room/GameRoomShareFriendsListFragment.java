/*
 * Full-screen dialog that lists friends who can be invited into the current game room. newInstance
 * puts the room and game info into the arguments and shows the dialog at once, and onCreate
 * dismisses it if either is missing. initView sets up the list, an empty header and a network
 * error header, then starts a refresh. Each refresh sends GAME_FRIEND_LIST_REQUEST over the
 * socket. The answer comes back later as a GAME_FRIEND_LIST_RESULT broadcast, which this fragment
 * listens for from onAttach to onDetach. handleFriendListResult then fills the adapter and swaps
 * the two headers to match the outcome.
 */
package com.game.ui.dialog.room;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.user.GameBuddyInfo;
import com.game.model.user.InviterInfo;
import com.game.net.sockethandler.GetUserExtraInfoHandler;
import com.game.ui.adapter.GameFriendsAdapter;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.micosocket.SocketManager;

import org.cocos2dx.lib.CocosWindowUtils;

import base.common.utils.CheckUtils;
import logging2.GameLog;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameRoomShareFriendsListFragment extends FullScreenDialogFragment implements
        NiceSwipeRefreshLayout.NiceRefreshListener, SocketManager.SocketListener {
    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    private GameFriendsAdapter adapter;
    private GameRoomInfo roomInfo;
    private GameInfo gameInfo;
    private View emptyView;
    private View errorView;

    /**
     * The dialog is already shown when it is returned, so callers must not show it again.
     */
    public static GameRoomShareFriendsListFragment newInstance(AppCompatActivity activity,
                                                               GameRoomInfo roomInfo,
                                                               GameInfo gameInfo) {
        GameRoomShareFriendsListFragment dialog = new GameRoomShareFriendsListFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onCreate.
        bundle.putSerializable("flag", roomInfo);
        bundle.putSerializable("extendInfo", gameInfo);
        dialog.setArguments(bundle);
        dialog.showDialog(activity.getSupportFragmentManager());
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_room_friends_list_layout;
    }

    @Override
    public void initView(View view) {
        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setVerticalScrollBarEnabled(false);
        // Paging is off. The whole list comes from one request, which is why onLoadMore is empty.
        recyclerView.setLoadEnable(false);
        // The adapter's click listener sends an invite only when the friend is in no room (roomId
        // 0), is idle, has a supported version and has permission. Any other friend's click is
        // ignored. A valid invite sends the friend's uid, shows a toast and closes the dialog.
        adapter = new GameFriendsAdapter(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on views without an InviterInfo tag are ignored.
                InviterInfo inviterInfo = (InviterInfo) ViewUtil.getTag(v, R.id.info_tag);
                if (CheckUtils.isNotNull(inviterInfo)) {
                    GameBuddyInfo gameBuddyInfo = inviterInfo.gameBuddyInfo;
                    if (gameBuddyInfo.roomId == 0 && gameBuddyInfo.idle == true
                            && inviterInfo.isVersionSupport == true
                            && inviterInfo.isHaveJurisdiction == true) {
                        SocketManager.getInstance().sendEvent(SocketManager.GAME_INVITE_FRIEND, inviterInfo.gameBuddyInfo.uid);
                        ToastUtils.showToastRes(R.string.string_invitation_sent);
                        GameRoomShareFriendsListFragment.this.dismiss();
                    }
                }
            }
        }, null);
        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(adapter);

        // The empty and error views are inflated once and reused. They are shown as recycler
        // header views rather than replacing the list.
        emptyView = View.inflate(getActivity(), R.layout.layout_empty_common, null);
        ImageView emptyImg = emptyView.findViewById(R.id.ic_empty);
        BitmapImageLoader.setResourceImage(emptyImg, R.drawable.pic_empty_friends);
        TextViewUtils.setText(((TextView) emptyView.findViewById(R.id.tv_empty)),
                R.string.string_game_friends_playing_empty);

        errorView = View.inflate(getActivity(), R.layout.layout_load_network_error, null);
        ViewUtil.setOnClickListener(errorView.findViewById(R.id.id_load_refresh),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pullRefreshLayout.startRefresh();
                    }
                });

        // The first load starts as soon as the view is set up.
        pullRefreshLayout.startRefresh();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Registered here and removed in onDetach, so a result that arrives while the fragment is
        // detached is not delivered to it.
        SocketManager.getInstance().addListener(this, SocketManager.GAME_FRIEND_LIST_RESULT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        Bundle bundle = getArguments();
        if (CheckUtils.isNotNull(bundle)) {
            roomInfo = (GameRoomInfo) bundle.getSerializable("flag");
            gameInfo = (GameInfo) bundle.getSerializable("extendInfo");
        }

        // Either value missing means there is no room to invite to, so the case is logged and the
        // dialog closes.
        if (CheckUtils.isNull(roomInfo) || CheckUtils.isNull(gameInfo)) {
            GameLog.logMessage("GameRoomShareFriendsListFragment gameRoomInfo :" + roomInfo + ",gameInfo:" + gameInfo);
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() must be non-null here. The virtual buttons are hidden before the content
        // view is created.
        CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketManager.getInstance().removeListener(this, SocketManager.GAME_FRIEND_LIST_RESULT);
    }

    /**
     * Only the close view dismisses. Other ids routed here are ignored.
     */
    @OnClick(2131362972)
    public void onViewClick(View view) {
        if (view.getId() == R.id.id_friends_list_close_view) {
            dismiss();
        }
    }

    @Override
    public void onRefresh() {
        // Only the request is sent here. The list and the refresh indicator are updated when the
        // result broadcast arrives.
        SocketManager.getInstance().sendEvent(SocketManager.GAME_FRIEND_LIST_REQUEST);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onReceiveMsgBroadcast(int id, Object... args) {
        if (id == SocketManager.GAME_FRIEND_LIST_RESULT) {
            GameLog.logMessage("onReceiveMsgBroadcast gameFriendListResult");
            // args[0] must be a GetUserExtraInfoHandler.Result, or the cast throws.
            GetUserExtraInfoHandler.Result result = (GetUserExtraInfoHandler.Result) args[0];
            handleFriendListResult(result);
        }
    }

    public void handleFriendListResult(GetUserExtraInfoHandler.Result result) {
        // Skipped when the layout is not bound, so a late result does nothing.
        if (CheckUtils.isNotNull(pullRefreshLayout)) {
            if (result.flag) {
                pullRefreshLayout.finishRefresh();
                pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                // Example: an empty successful list removes the error header and adds the empty
                // header. A non-empty list removes both headers.
                adapter.updateDatas(result.inviteInfoList);
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
                    // Checking header 0 keeps repeated empty results from adding the empty view
                    // twice.
                    if (pullRefreshLayout.getRecyclerView().getHeaderView(0) != emptyView) {
                        pullRefreshLayout.getRecyclerView().addHeaderView(emptyView);
                    }
                } else {
                    pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
                    pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
                }
            } else {
                // Failure path. Any list from an earlier load stays in the adapter.
                showEmptyState();
            }
        }
    }

    // Loading failed: with no data, the empty header gives way to the network error header
    private void showEmptyState() {
        pullRefreshLayout.finishRefresh();
        pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
        // The error header appears only when there is no data. Earlier data stays visible with no
        // error shown.
        if (adapter.isEmptyData()) {
            pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
            // Guards against adding the error header twice on repeated failures.
            if (pullRefreshLayout.getRecyclerView().getHeaderView(0) != errorView) {
                pullRefreshLayout.getRecyclerView().addHeaderView(errorView);
            }
        }
    }
}

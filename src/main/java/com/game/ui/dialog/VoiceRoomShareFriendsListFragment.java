/*
 * Shows a full-screen list of friends who can be invited into the current game room. A refresh
 * asks RelationRequests for the invite friend list. QueryUserInfoByUidsHandler results on the bus
 * hand a buddy list to refreshBuddies. On an IO thread that list is reordered, idle friends first,
 * and sent to requestUserExtraInfoList. The GetUserExtraInfoHandler result fills the adapter after
 * dropping official accounts and friends without a profile. One header view at a time marks an
 * empty list or a failure, and tapping an eligible idle friend sends an invite and closes the
 * dialog.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.room.GameRoomInfo;
import com.game.model.user.GameBuddyInfo;
import com.game.model.user.InviterInfo;
import com.game.net.apihandler.QueryUserInfoByUidsHandler;
import com.game.net.sockethandler.GetUserExtraInfoHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.ui.adapter.GameFriendsAdapter;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.squareup.otto.Subscribe;

import app.game.GameRoomRequests;
import app.game.RelationRequests;

import java.util.ArrayList;
import java.util.List;

import game.functional.Callback1;
import game.functional.Function1;

import json.JsonReader2;

import logging2.GameLog;

import org.cocos2dx.lib.CocosWindowUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import user.cache.UserInfoFacade;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class VoiceRoomShareFriendsListFragment extends FullScreenDialogFragment implements
        NiceSwipeRefreshLayout.NiceRefreshListener {
    /**
     * pullRefreshLayout is bound from the layout; refreshBuddies checks it for null before
     * touching any views.
     */
    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;
    private GameType gameType;
    private GameFriendsAdapter friendsAdapter;

    private GameRoomInfo roomInfo;


    /**
     * These two header views are swapped in and out of the recycler view. Each path removes the
     * other view before adding its own, so at most one is shown.
     */
    private View emptyView;
    private View networkErrorView;
    /**
     * buddyList holds the latest buddy list, and refreshBuddies reorders this same list in place.
     */
    List<GameBuddyInfo> buddyList = new ArrayList<>();

    private void refreshBuddies(List<GameBuddyInfo> buddies) {
        if (!CheckUtils.isNotNull(pullRefreshLayout)) {
            return;
        }
        // A null list takes the failure path and shows the network error header.
        if (!CheckUtils.isNotNull(buddies)) {
            showEmptyState();
        } else {
            // The map step runs on an IO thread because of observeOn(Schedulers.io()). The
            // subscriber does nothing, so results arrive only through the bus.
            rx.Observable.just(0).observeOn(Schedulers.io()).map(new Function1<Integer, Object>() {
                @Override
                public Object call(Integer integer) {
                    try {
                        List<GameBuddyInfo> list = buddies;
                        List<GameBuddyInfo> idleRequest = new ArrayList<>();
                        List<GameBuddyInfo> inRoomRequest = new ArrayList<>();
                        // Non-null entries whose idle is false go to inRoomRequest; all others,
                        // including null entries, go to idleRequest. For example, [A busy, B idle,
                        // C busy] becomes [B, A, C], and order within each group is kept.
                        for (int i = 0; i < list.size(); i++) {
                            if (CheckUtils.isNotNull(list.get(i))
                                    && !list.get(i).idle) {
                                inRoomRequest.add(list.get(i));
                            } else {
                                idleRequest.add(list.get(i));
                            }
                        }
                        // Clearing and refilling rewrites the caller's list, so buddyList itself
                        // ends up in the new order.
                        list.clear();
                        list.addAll(idleRequest);
                        list.addAll(inRoomRequest);

                        // uidList follows the same order as the reordered list.
                        List<Long> uidList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            uidList.add(list.get(i).uid);
                        }
                        // The request is tagged with getLanguageKey, so
                        // onGetUserExtraInfoHandlerResult accepts only this fragment's reply.
                        GameRoomRequests.requestUserExtraInfoList(getLanguageKey(), list, uidList, true, new ArrayList<>());
                    } catch (Throwable e) {
                        // Exceptions here are only logged, and no header or refresh state is
                        // changed.
                        TopLog.logMessage("finallyHandle: " + e);
                    }
                    return null;
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Callback1<Object>() {
                @Override
                public void call(Object o) {

                }
            });
        }
    }

    /**
     * Stops the refresh indicator. If the adapter holds no data, it swaps emptyView for
     * networkErrorView; rows already shown stay as they are.
     */
    private void showEmptyState() {
        pullRefreshLayout.finishRefresh();
        pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
        if (friendsAdapter.isEmptyData()) {
            pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
            // Checking the first header keeps networkErrorView from being added twice.
            if (pullRefreshLayout.getRecyclerView().getHeaderView(0) != networkErrorView) {
                pullRefreshLayout.getRecyclerView().addHeaderView(networkErrorView);
            }

        }
    }


    /**
     * The room info goes in the arguments under "flag" and the game id under "game_id". onCreate
     * reads both back from the fragment arguments.
     */
    public static VoiceRoomShareFriendsListFragment newInstance(AppCompatActivity activity, GameRoomInfo roomInfo, GameType gameType) {
        VoiceRoomShareFriendsListFragment fragment = new VoiceRoomShareFriendsListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("flag", roomInfo);
        bundle.putInt("game_id", gameType.value);
        fragment.setArguments(bundle);
        fragment.showDialog(activity.getSupportFragmentManager());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_room_friends_list_layout;
    }

    @Override
    public void initView(View rootView) {
        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setVerticalScrollBarEnabled(false);
        // Paging is disabled, which matches the empty onLoadMore.
        recyclerView.setLoadEnable(false);
        friendsAdapter = new GameFriendsAdapter(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row carries its InviterInfo as a view tag under R.id.info_tag. A tap with
                // no tag does nothing.
                InviterInfo info = (InviterInfo) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(info)) {
                    GameBuddyInfo gameBuddyInfo = info.gameBuddyInfo;
                    // An invite is sent only when the friend has roomId 0, is idle, and has both
                    // isVersionSupport and isHaveJurisdiction set. Any other tap is ignored.
                    if (gameBuddyInfo.roomId == 0L && gameBuddyInfo.idle) {
                        //对方在线不在房间内
                        if (info.isVersionSupport && info.isHaveJurisdiction) {
                            // The invite carries the friend's uid, this dialog's game type value
                            // and the current room's id.
                            RelationRequests.inviteGame(getLanguageKey(), info.gameBuddyInfo.uid, gameType.value, roomInfo.gameRoomIdentity.roomId);
                            ToastUtils.showToastRes(R.string.string_invitation_sent);
                            dismiss();
                        }
                    }
                }
            }
        }, null);
        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(friendsAdapter);

        emptyView = View.inflate(getActivity(), R.layout.layout_empty_common, null);
        View emptyIcon = emptyView.findViewById(R.id.ic_empty);
        BitmapImageLoader.setResourceImage((ImageView) emptyIcon, R.drawable.pic_empty_friends);
        TextView empty = emptyView.findViewById(R.id.tv_empty);
        TextViewUtils.setText(empty, R.string.string_game_friends_playing_empty);

        networkErrorView = View.inflate(getActivity(), R.layout.layout_load_network_error, null);
        View viewById = networkErrorView.findViewById(R.id.id_load_refresh);
        // The retry button starts a refresh, which calls onRefresh and repeats the whole load.
        ViewUtil.setOnClickListener(viewById, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });

        // The first load starts as soon as the views are set up.
        pullRefreshLayout.startRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "game_id" argument falls back to 0 before GameType.valueOf is called.
        gameType = GameType.valueOf(getArguments().getInt("game_id", 0));
        roomInfo = (GameRoomInfo) getArguments().getSerializable("flag");
        GameLog.logMessage("VoiceRoomShareFriendsListFragment gameRoomInfo :" + roomInfo);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog window's virtual buttons are hidden before the base class builds the view.
        CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Subscribe
    public void onGetUserExtraInfoHandlerResult(GetUserExtraInfoHandler.Result result) {
        try {
            // Replies tagged with another sender's language key are ignored.
            if (!result.isSenderEqualTo(getLanguageKey())) {
                return;
            }
            if (result.flag) {
                pullRefreshLayout.finishRefresh();
                pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                List<InviterInfo> list = new ArrayList<>();
                // An entry is kept only when UserInfoFacade returns a profile for its uid. If the
                // profile's extend string is non-blank and not the literal "null", it must also
                // parse with isOfficial false. For example, three invitees where one has no
                // profile and one is official leave one row.
                for (int i = 0; i < result.inviteInfoList.size(); i++) {
                    UserProfileVO userInfoWithFetch = UserInfoFacade.getUserInfoWithFetch(result.inviteInfoList.get(i).gameBuddyInfo.uid);
                    if (CheckUtils.isNotNull(userInfoWithFetch)) {
                        String extend = userInfoWithFetch.getExtend();
                        if (CheckUtils.isNotBlank(extend) && !"null".equals(extend)) {
                            JsonReader2 jsonReader = new JsonReader2(extend);
                            if (!jsonReader.getBoolean("isOfficial")) {
                                //判断是否是官方号
                                list.add(result.inviteInfoList.get(i));
                            }
                        } else {
                            list.add(result.inviteInfoList.get(i));
                        }
                    }
                }
                friendsAdapter.updateDatas(list);
                // An empty filtered list shows emptyView in place of networkErrorView; a non-empty
                // list removes both headers.
                if (friendsAdapter.isEmptyData()) {
                    pullRefreshLayout.getRecyclerView().removeHeaderView(networkErrorView);
                    if (pullRefreshLayout.getRecyclerView().getHeaderView(0) != emptyView) {
                        pullRefreshLayout.getRecyclerView().addHeaderView(emptyView);
                    }
                } else {
                    pullRefreshLayout.getRecyclerView().removeHeaderView(networkErrorView);
                    pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
                }
            } else {
                // A reply with flag false shows the failure state.
                showEmptyState();
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            showEmptyState();
        }
    }

    @Subscribe
    public void onQueryUserInfoByUidsHandler(QueryUserInfoByUidsHandler.Result result) {
        try {
            if (!result.isSenderEqualTo(getLanguageKey())) {
                return;
            }
            // The success path needs both flag and a non-null buddy list; the list is stored
            // before it is reordered.
            if (result.flag && CheckUtils.isNotNull(result.gameBuddyInfos)) {
                buddyList = result.gameBuddyInfos;
                refreshBuddies(buddyList);
            } else {
                // The error code is shown to the user, then refreshBuddies(null) leads to the
                // network error header.
                ErrorMessageUtils.showErrorCodeAndCheck(result.errorCode);
                refreshBuddies(null);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            refreshBuddies(null);
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // Each refresh, pulled or started from code, requests the invite friend list again; the
        // replies return through the bus handlers above.
        RelationRequests.getRelationFriendsListByInvite(getLanguageKey(), true);
    }

    @OnClick({R.id.id_friends_list_close_view})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_friends_list_close_view:
                dismiss();
                break;
        }
    }
}

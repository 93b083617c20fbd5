/*
 * Shows the game-room single-chat conversation list inside the shared conversation-list fragment
 * base. Data comes from a socket request sent by loadData, not from a local store. The list starts
 * empty and is filled through updateList. Chat events and user-update broadcasts both cause a
 * refresh. Chat events resend the load request, while socket user-update broadcasts only redraw
 * the existing rows. The socket listener is registered in onAttach and removed in onDetach, so
 * broadcasts reach the fragment only while it is attached.
 */
package com.game.ui.chat.room;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.friends.android.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.store.MDDataUserType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.utils.ChatUserInfoRefresher;
import com.lanvalix.md.main.chats.adapter.BaseConvViewHolder;
import com.lanvalix.md.main.chats.adapter.ConvListListeners;
import com.lanvalix.md.main.chats.adapter.MDConvBaseAdapter;
import com.lanvalix.md.main.chats.adapter.MDConvListAdapter;
import com.lanvalix.md.main.chats.ui.MDConvBaseFragment;
import com.lanvalix.micosocket.SocketManager;
import com.squareup.otto.Subscribe;

import app.event.bus.UserUpdateEvent;

import java.util.ArrayList;
import java.util.List;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import logging2.GameLog;
import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.ui.view.utils.TextViewUtils;

public class GameChatConvFragment extends MDConvBaseFragment implements SocketManager.SocketListener {

    @Override
    protected void loadData() {
        // Loading means asking the socket for the conversation list; nothing is read or returned
        // here.
        SocketManager.getInstance().sendEvent(SocketManager.GAME_ROOM_SINGLE_CHAT_CONV_LOAD);
    }

    @Override
    protected List<MDConvInfo> createConvList() {
        // The list starts empty; rows appear once updateList hands entries to the adapter.
        return new ArrayList<>();
    }

    @Override
    protected MDConvBaseAdapter createAdapter(ExtendRecyclerView recyclerView) {
        // The empty state is built first, with its own image and message, so an empty result shows
        // a friends placeholder instead of a blank area.
        View emptyView = chatListLayout.setEmptyLayout(R.layout.layout_empty_common_top_80);
        ImageView imageView = emptyView.findViewById(R.id.ic_empty);
        BitmapImageLoader.setResourceImage(imageView, R.drawable.pic_empty_friends);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        TextViewUtils.setText(textView, R.string.string_game_message_empty);

        recyclerView.setDivider(ResourceUtils.getDrawable2(R.drawable.md_line_f1f2f6));
        // The left inset is 56 times the one-dip dimension, truncated to int. For example, a 1.5
        // px dip gives 84 px, and a 2.75 px dip gives 154 px.
        recyclerView.setLeftSpace((int) (56 * ResourceUtils.getDimension2(R.dimen.dimen_1dip)));
        recyclerView.setLinearLayoutManager();

        MDConvBaseAdapter<BaseConvViewHolder> convAdapter = new MDConvListAdapter(getContext(), new ConvListListeners(getActivity(), true));
        // Select mode is switched on for this adapter before it is returned to the base fragment.
        convAdapter.setSelectMode(true);
        return convAdapter;
    }

    @Override
    public void updateList(List<MDConvInfo> convList) {
        // If either the layout or the adapter is still missing, the incoming list is dropped
        // rather than stored for later.
        if (CheckUtils.allNotNull(chatListLayout, adapter)) {
            if (chatListLayout.isRefreshing()) {
                // The pull-to-refresh spinner is stopped so that a user-started refresh ends when
                // data arrives.
                chatListLayout.setRefreshing(false);
            }
            // Loading and empty state views are cleared before the new rows are shown.
            chatListLayout.hideAllStates();
            adapter.updateDatas(convList, false);
        }
    }

    @Override
    public void onChattingEvent2(ChattingEvent event) {
        // Events that arrive before an adapter exists are ignored, because a reload would have
        // nowhere to show its result.
        if (CheckUtils.isNull(adapter)) {
            return;
        }

        // Eight event types trigger a reload: conversation update, send fail, send success,
        // sending, receive, set-zero, read, and delete. Any other type leaves the list as it is.
        if (ChattingEventType.CONV_UPDATE == event.chattingEventType || ChattingEventType.SEND_FAIL == event.chattingEventType
                || ChattingEventType.SEND_SUCC == event.chattingEventType|| ChattingEventType.SENDING == event.chattingEventType
                || ChattingEventType.RECEIVE == event.chattingEventType || ChattingEventType.SET_ZERO == event.chattingEventType
                || ChattingEventType.MSG_READ_CONV == event.chattingEventType || ChattingEventType.MSG_DELETE == event.chattingEventType) {
            // Rather than patching single rows, the whole list is requested again from the socket.
            loadData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_chat_conv_fragment_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is added for the user-update code only, so other socket broadcasts do not
        // reach onReceiveMsgBroadcast through this registration.
        SocketManager.getInstance().addListener(this, SocketManager.GAME_ROOM_SINGLE_CHAT_USER_UPDATE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removing the listener here keeps the shared SocketManager instance from calling back
        // into a detached fragment.
        SocketManager.getInstance().removeListener(this, SocketManager.GAME_ROOM_SINGLE_CHAT_USER_UPDATE);
    }

    @Subscribe
    public void onUpdateUserEvent(UserUpdateEvent event) {
        // User updates are passed to the refresher together with the adapter and the
        // conversation-uid data type, so it can update matching rows.
        ChatUserInfoRefresher.refreshConvUsers(adapter, event, MDDataUserType.DATA_CONV_UIDS);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    public void onReceiveMsgBroadcast(int msg_what, Object... args) {
        // Only the user-update code is handled; the adapter redraws every row without fetching new
        // data.
        if (msg_what == SocketManager.GAME_ROOM_SINGLE_CHAT_USER_UPDATE) {
            GameLog.debug("gameRoomSingleChat onReceiveMsgBroadcast gameRoomSingleChatUserUpdate");
            if (CheckUtils.isNotNull(adapter)) {
                adapter.notifyDataSetChanged();
            }
        }
    }

}

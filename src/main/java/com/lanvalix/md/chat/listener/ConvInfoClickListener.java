/*
 * Handles a tap on a conversation-list row. The row's MDConvInfo is read from its view tag. Normal
 * and system conversations open the chat with their unread count, while voice-room member-apply
 * rows open the room message screen.
 */
package com.lanvalix.md.chat.listener;

import android.content.Intent;
import android.view.View;

import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.game.voiceroom.notification.RoomMessageActivity;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.model.MDConvViewType;
import com.lanvalix.md.base.listener.BaseActivityClickListener;
import com.lanvalix.md.base.utils.ChatNavigator;

import static base.common.utils.CheckUtils.isNull;

public class ConvInfoClickListener extends BaseActivityClickListener {

    public ConvInfoClickListener(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void handleClick(View v, BaseActivity activity) {
        MDConvInfo convInfo = (MDConvInfo) v.getTag(R.id.id_tag_convinfo);
        // Rows with no conv-info tag are ignored.
        if (isNull(convInfo)) {
            return;
        }

        MDConvViewType viewType = convInfo.getConvViewType();
        long convId = convInfo.getConvId();

        if (MDConvViewType.CONV_VIEW_TYPE_CONV == viewType || MDConvViewType.CONV_VIEW_TYPE_SYS == viewType) {
            ChatNavigator.openChatWithUnread(activity, convId, convInfo.getUnreadCount());
        }
        else if (MDConvViewType.CONV_VIEW_TYPE_VOICE_ROOM_MEMBER_APPLY == viewType) {
            // Any other view type falls through, and the tap has no effect.
            activity.startActivity(new Intent(activity, RoomMessageActivity.class));
        }


    }
}

/*
 * Binds voice-room notification rows: a fixed drawable as the avatar and the unread count, which
 * showTipsCount makes visible again after bind hid it.
 */
package com.lanvalix.md.main.chats.adapter;

import android.view.View;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.lanvalix.data.model.MDConvInfo;

import java.util.List;

public class MDConvVoiceRoomViewHolder extends MDConvViewHolder {

    public MDConvVoiceRoomViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindContent(MDConvInfo mdConvInfo, List<Object> payloads) {
        GamePictureLoader.loadResImageI(R.drawable.ic_voice_room_notification, userAvatarIV);
        showTipsCount(mdConvInfo.getUnreadCount());
    }
}

/*
 * Click handler that shows the safety tips of whichever screen hosts it. MDChatActivity and
 * PrivateChatRoomActivity show sensitive-word tips, and GameRoomActivity shows its security tips
 * dialog.
 */
package com.lanvalix.md.chat.listener;

import android.app.Activity;
import android.view.View;

import activityclick.ActivityClickListener;

import com.game.ui.friendroom.PrivateChatRoomActivity;
import com.game.ui.gameroom.GameRoomActivity;
import com.lanvalix.md.chat.ui.MDChatActivity;

/**
 * 打开 单聊提示
 */
public class ChatRoomOpenListener extends ActivityClickListener {

    public ChatRoomOpenListener(Activity activity) {
        super(activity);
    }

    @Override
    protected void handleClick(View v, Activity activity) {
        // With any other host type the click is a no-op.
        if (activity instanceof MDChatActivity) {
            ((MDChatActivity) activity).showSensitiveWordsTips();
        } else if (activity instanceof GameRoomActivity) {
            ((GameRoomActivity) activity).showSecurityTipsDialog();
        } else if (activity instanceof PrivateChatRoomActivity) {
            ((PrivateChatRoomActivity) activity).showSensitiveWordsTips();
        }
    }
}

/*
 * Click handler that asks the chat screen to request the chat guard profile; with any host other
 * than MDChatActivity the click does nothing.
 */
package com.lanvalix.md.chat.listener;

import android.app.Activity;
import android.view.View;

import activityclick.ActivityClickListener;

import com.lanvalix.md.chat.ui.MDChatActivity;

public class ChatHistoryListener extends ActivityClickListener {

    public ChatHistoryListener(Activity activity) {
        super(activity);
    }

    @Override
    protected void handleClick(View v, Activity activity) {
        if (activity instanceof MDChatActivity) {
            MDChatActivity mdChatActivity = (MDChatActivity) activity;
            mdChatActivity.requestChatGuardProfile();
        }
    }
}

/*
 * Click handler that sends a fixed message through SocketManager's SEND_MESSAGE on every click,
 * using the target uid, text and extra given at construction; the clicked view is not used.
 */
package com.lanvalix.md.chat.listener;

import android.app.Activity;
import android.view.View;

import activityclick.ActivityClickListener;

import com.lanvalix.micosocket.SocketManager;

public class SendMessageListener extends ActivityClickListener {

    public long targetUid;
    public String text;
    public String extra;

    public SendMessageListener(Activity activity, long targetUid, String text,String extra) {
        super(activity);
        this.targetUid = targetUid;
        this.extra = extra;
        this.text = text;
    }

    @Override
    protected void handleClick(View v, Activity activity) {

        SocketManager.getInstance().send(SocketManager.SEND_MESSAGE, targetUid, text,extra);
    }
}

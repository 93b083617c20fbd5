/*
 * Long-press handler that forwards a message. It sends FORWARD_MESSAGE through SocketManager with
 * the message id, the after-message id tag and an anchor view, and always reports the long press
 * as consumed.
 */
package com.lanvalix.md.chat.listener;

import android.app.Activity;
import android.view.View;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.micosocket.SocketManager;

public class ForwardMessageListener extends LongClickListener {

    public ForwardMessageListener(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean handleLongClick(View view, Activity activity) {
        String msgId = (String) view.getTag(R.id.id_tag_msgId);
        String afterMsgId = (String) view.getTag(R.id.id_tag_after_msgId);

        // a view stored in the tag replaces the clicked view
        View audioFrameLayout = (View) view.getTag(R.id.id_tag_view);
        if (CheckUtils.isNotNull(audioFrameLayout)) {
            view = audioFrameLayout;
        }

        // A blank message id sends nothing, but the method still returns true so the press is
        // consumed.
        if (!CheckUtils.isBlank(msgId)) {
            SocketManager.getInstance().send(SocketManager.FORWARD_MESSAGE, msgId, afterMsgId, view);
        }
        return true;
    }
}

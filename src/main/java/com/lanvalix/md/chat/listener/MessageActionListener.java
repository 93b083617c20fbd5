/*
 * Click handler for a message action with two modes chosen at construction. It looks up the
 * message by the view's id tag. It then either sends the message with SEND_TO_SERVER through
 * SocketManager or asks MDChatActivity to fill its withdraw text.
 */
package com.lanvalix.md.chat.listener;

import android.app.Activity;
import android.view.View;

import activityclick.ActivityClickListener;
import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class MessageActionListener extends ActivityClickListener {

    private boolean sendToServer;

    public MessageActionListener(Activity activity, boolean sendToServer) {
        super(activity);
        this.sendToServer = sendToServer;
    }

    @Override
    protected void handleClick(View view, Activity activity) {
        long targetUid = (long)view.getTag(R.id.id_tag_uid);
        String msgId = (String)view.getTag(R.id.id_tag_msgId);

        MsgEntity msgEntity =  NewMessageService.getInstance().getMsgEntity(msgId);
        if (CheckUtils.isNotNull(msgEntity)) {

            // In the non-server mode, any host other than MDChatActivity makes the click a no-op,
            // even when the message exists.
            if(sendToServer){
                SocketManager.getInstance().send(SocketManager.SEND_TO_SERVER, msgEntity);
            } else if (activity instanceof MDChatActivity) {
                ((MDChatActivity) activity).fillWithdrawText(msgEntity);
            }

        }
    }
}

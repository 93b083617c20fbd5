/*
 * Click handler that passes a message and a boolean flag onward. With useBundle it bundles them
 * into a MESSAGE_DETAIL socket send; without it, it calls MDChatActivity.handleGameBuddyAction
 * directly.
 */
package com.lanvalix.md.chat.listener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import activityclick.ActivityClickListener;
import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class MessageDetailListener extends ActivityClickListener {

    private boolean flag;
    private boolean useBundle;

    public MessageDetailListener(Activity activity, boolean bl, boolean useBundle) {
        super(activity);
        this.flag = bl;
        this.useBundle = useBundle;
    }

    @Override
    protected void handleClick(View v, final Activity activity) {
        // Repeated clicks that CheckUtils.isFastClick reports as too fast are dropped before any
        // tag is read.
        if (!CheckUtils.isFastClick()) {
            long targetUid = (long) v.getTag(R.id.id_tag_uid);
            String msgId = (String) v.getTag(R.id.id_tag_msgId);

            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgId);
            if (CheckUtils.isNotNull(msgEntity)) {
                if (useBundle) {
                    Bundle bundle = new Bundle();
                    // The message goes in under the key msg as a Serializable and the flag under
                    // the key flag, so MsgEntity must be Serializable for this call.
                    bundle.putSerializable("msg", msgEntity);
                    bundle.putBoolean("flag", flag);

                    SocketManager.getInstance().send(SocketManager.MESSAGE_DETAIL, bundle);
                } else {
                    if (activity instanceof  MDChatActivity) {
                        ((MDChatActivity)activity).handleGameBuddyAction(msgEntity, flag);
                    }

                }
            }

        }
    }

}

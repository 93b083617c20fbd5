/*
 * Resends a failed message when it is tapped. Only messages in SEND_FAIL status trigger a RESEND
 * chat event carrying the message id, and whoever handles that event does the sending. Taps on
 * messages in other states do nothing.
 */
package com.lanvalix.md.chat.listener;

import android.view.View;

import base.sys.activity.BaseActivity;

import chat.event.ChattingEventBroadcaster;

import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.newmsg.MsgEntity;

/**
 * <p>
 * 重新发送点击
 */
public class ResendClickListener extends BaseMessageClickListener {
    public ResendClickListener(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void handleMessage(View v, BaseActivity activity, MsgEntity msgEntity) {
        if (ChatStatus.SEND_FAIL == msgEntity.status) {
            ChattingEventBroadcaster.sendEventWithInfo(ChattingEventType.RESEND, msgEntity.getMsgIdStr());
        }
    }
}

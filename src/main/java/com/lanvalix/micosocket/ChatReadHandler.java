/*
 * Reports a received chat message as read: findUnreadEntity picks the message and remembers it,
 * send pushes the caller-built payload over the socket with this object as listener, and the
 * success callback marks the remembered message read in NewMessageService. All three callbacks
 * read the remembered entity, so findUnreadEntity must have returned a message before send is
 * called.
 */
package com.lanvalix.micosocket;

import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import java.util.List;

import base.common.logger.TopLog;
import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;

public class ChatReadHandler extends OnSendMessageListener {

    /**
     * Set only when findUnreadEntity returns a message; one instance tracks one report.
     */
    private MsgEntity pendingEntity;


    public MsgEntity findUnreadEntity(List<String> unReadMsgIds) {
        if (unReadMsgIds == null || unReadMsgIds.size() == 0) {
            return null;
        }

        // Scans from the last id back to the first and stops at the first received message with a
        // known state: RECV_READED or RECV_VOICE_UNREADED gives null, RECV_UNREADED gives that
        // message, and anything else is skipped. For ids [a, b, c] with c read, the result is null
        // even if a is unread.
        for (int i = unReadMsgIds.size() - 1; i >= 0; i--) {
            String msgId = unReadMsgIds.get(i);
            MsgEntity entity = NewMessageService.getInstance().getMsgEntity(msgId, ConvType.Unknown);
            if (entity != null && entity.direction == ChatDirection.RECV) {
                if (entity.status == ChatStatus.RECV_READED || entity.status == ChatStatus.RECV_VOICE_UNREADED) {
                    return null;
                } else if (entity.status == ChatStatus.RECV_UNREADED) {
                    pendingEntity = entity;
                    return entity;
                }
            }
        }

        return null;
    }

    public void send(byte[] buffer) {
        ConnectionsManager.getInstance().with(1287)
                .buffer(buffer)
                .loadSendListener(this)
                .start();
    }


    @Override
    public void onError(MicoReason error) {
        TopLog.logDebug("ChatReadHandler 上报已读失败，errorCode:" + error.getReason()
                + "，desc：" + error.getMsg() + "...MsgEntity：" + pendingEntity.toString());
    }

    @Override
    public void onSuccess(byte[] data) {
        TopLog.logDebug("ChatReadHandler 返回上报成功...更新数据源，msgId：" + pendingEntity.toString());

        NewMessageService.getInstance().updateRecvMsgStatusToRecvRead(pendingEntity.convId, pendingEntity);
    }

    @Override
    public void onTimeOut() {
        TopLog.logDebug("ChatReadHandler 上报已读超时...MsgEntity：" + pendingEntity.toString());
    }
}

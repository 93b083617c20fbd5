/*
 * Base send-listener for one chat message over the socket connection. The constructor stamps the
 * message with server time and derives whether it is a group message and its conversation type.
 * send stores the message locally as SENDING and broadcasts that. It then either fails the message
 * at once when a one-to-one peer is not a buddy, or hands the buffer to ConnectionsManager with
 * this object as the listener. The socket layer reports back through onSuccess, onError or
 * onTimeOut, and the failure paths all end in onSendFailed. That method marks the stored message
 * failed, broadcasts the failure and, when RouteHolder cannot route, queues the id for a later
 * resend.
 */
package com.lanvalix.micosocket;

import app.analytics.EventTracker;
import app.api.StatReporter;
import chat.event.ChattingEventBroadcaster;
import chat.upload.ErrorLogReporter;
import json.JsonBuilder;

import com.game.model.AppFunExceptionTypeEnum;
import com.game.msg.MsgSummaryFormatter;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.utils.ConversationTypeUtils;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.model.vo.newmsg.TalkType;

import base.common.logger.TopLog;
import base.sys.router.RouteHolder;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.UMengMsgNewSocketLog;
import ixdevik.micosocket.sdk.data.MicoReason;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;

public abstract class ChatSendListener extends OnSendMessageListener {

    /**
     * Upload outcome callback; onSuccess5 receives the uploaded file's id.
     */
    public interface SendCallback {
        void onSuccess5(String fid);
        void onFailure();
    }

    protected ConvType convType;
    protected MsgEntity msgEntity;
    protected boolean isGroup;
    private long startTime = System.currentTimeMillis();

    public ChatSendListener(MsgEntity msgEntity) {
        this.msgEntity = msgEntity;
        // Provisional time, replaced by the server's timestamp when a reply arrives in onSuccess.
        this.msgEntity.timestamp = ConnectionsManager.getInstance().getServerTime();
        // talkType must be non-null. C2GTalk marks a group message, which selects command 2209 and
        // skips the buddy check.
        this.isGroup = msgEntity.talkType.equals(TalkType.C2GTalk);
        this.convType = ConversationTypeUtils.getConversationType(this.msgEntity.convId, this.msgEntity.talkType);
    }

    private void onSendSuccess() {
        updateStatus(ChatStatus.SEND_SUCC);
        reportSendSuccess("" + msgEntity.msgId);
    }

    private void reportSendFail(String errorText, String msgId) {
        ChattingEventBroadcaster.broadcastEvent(ChattingEventType.SEND_FAIL, errorText, msgId);
    }

    private void reportSendSuccess(String msgId) {
        ChattingEventBroadcaster.broadcastEvent(ChattingEventType.SEND_SUCC, "", msgId);
    }

    private void updateStatus(ChatStatus status) {
        msgEntity.status = status;
        NewMessageService.getInstance().updateSendChatMessage(msgEntity);
    }

    protected void onSendFailed(int errorCode, String errorText) {
        SocketLog.d("发送消息失败,errorCode: " + errorCode +" ,desc: "  + errorText);
        updateStatus(ChatStatus.SEND_FAIL);
        reportSendFail(errorText, "" + msgEntity.msgId);
        ErrorLogReporter.recordErrorAndUpload();
        // When routing is possible the failure handling ends here. Otherwise the id is remembered
        // with its conversation type so ReSendFailMsgService can find it, and then route is
        // called.
        if (RouteHolder.canRoute()) {
            return;
        } else {
            MessageController.getInstance().addPendingMsgId(msgEntity.getMsgIdStr(), convType);
            RouteHolder.route();
        }
    }

    public void send(byte[] buffer) {
        doSend(buffer, true);
    }

    /**
     * Passing false sends an already stored message again without calling sendChatMessage or
     * broadcasting SENDING.
     */
    public void doSend(byte[] buffer, boolean createDBMessage) {
        if (createDBMessage) {
            msgEntity.status = ChatStatus.SENDING;
            NewMessageService.getInstance().sendChatMessage(convType, msgEntity, MsgSummaryFormatter.getNotifyText(msgEntity));
            reportSending();
        }
        TopLog.logDebug("发送消息：" + msgEntity);
        if (!this.isGroup) {
            EventTracker.trackEvent("single_chat_send_msg");
        }
        // command id: group message or single chat message
        final int commandId = isGroup ? 2209 : 1281;
        // One-to-one messages to a peer whose relation is not kRelationBuddy never reach the
        // socket. They are marked as not from a friend and failed with the SEND_FAIL_NOT_FRIEND
        // code.
        if (!this.isGroup && PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy != RelationService.getGameBuddyRelationStatus(msgEntity.convId)) {
            msgEntity.buildIsFriend(false);
            TopLog.logDebug("非好友关系 直接判断发送失败");
            onSendFailed(UMengMsgNewSocketLog.MsgSendFailReason.SEND_FAIL_NOT_FRIEND.value, "not friend");
        } else {
            // The request times out after 15000 ms, after which the socket layer calls onTimeOut.
            ConnectionsManager.getInstance()
                    .with(commandId).buffer(buffer)
                    .timeout(15000L)
                    .flags(2)
                    .loadSendListener(this)
                    .start();
        }
    }

    protected void reportSending() {
        ChattingEventBroadcaster.sendEventType(ChattingEventType.SENDING);
    }

    @Override
    public void onError(MicoReason reason) {
        // Exception stats are reported only while the connection is up, but the message is failed
        // in both cases.
        if (ConnectionsManager.getInstance().isConnected()) {
            JsonBuilder postParam = new JsonBuilder();
            postParam.putInt("errorCode", reason.getReason())
                    .putString("msg", reason.getMsg());
            StatReporter.reportAppException(AppFunExceptionTypeEnum.SendMsgException, postParam.build().toString());
        }
        onSendFailed(reason.getReason(), reason.getMsg());
    }

    @Override
    public void onSuccess(byte[] buffer) {
        MsgRspEntity rspEntity = Pb2Javabean.toMsgSendRspEntity(buffer);
        // A reply that cannot be parsed, or whose localId belongs to another message, is passed to
        // onError with code -1.
        if (rspEntity == null || msgEntity.localId != rspEntity.localId) {
            onError(-1, "pb parser error...");
            return;
        } else {
            SocketLog.d("发送消息收到服务器回包：" + rspEntity.toString());
        }
        // Timestamp and seq are copied before the code check, so they stay on the entity even when
        // the reply reports a failure.
        msgEntity.timestamp = rspEntity.timestamp;
        msgEntity.seq = rspEntity.seq;

        RspHeadEntity rspHead = rspEntity.rspHeadEntity;
        // Code 0 means success; any other code goes to onError with the server's description.
        if (0 == rspHead.code) {
            onSendSuccess();
        } else {
            onError(rspHead.code, rspHead.desc);
        }
    }

    @Override
    public void onTimeOut() {
        if (ConnectionsManager.getInstance().isConnected()) {
            JsonBuilder JsonBuilder = new JsonBuilder();
            JsonBuilder.putBoolean("isTimeOut", true);
            StatReporter.reportAppException(AppFunExceptionTypeEnum.SendMsgException, JsonBuilder.build().toString());
        }
        // Timeouts fail with code 30002.
        onSendFailed(30002, "send msg timeout...");
    }

}

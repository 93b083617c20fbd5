/*
 * Handles the reply to recalling a chat message. When the reply header reports success, the given
 * message entity is rewritten in place into a withdraw tip stamped with server time, then saved
 * and broadcast to the chat view. Every path posts a Result carrying the same entity and the
 * header code, or 0 when no header is available.
 */
package com.game.net.sockethandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.model.vo.newmsg.WithdrawEntity;
import com.lanvalix.net.utils.BaseResult;

import chat.event.ChattingEventBroadcaster;
import logging2.GameLog;
import sendcallback.BaseSendListener;
import ixdevik.micosocket.ConnectionsManager;

public class WithdrawMsgHandler extends BaseSendListener {
    /**
     * The caller's entity is changed directly on success, so any holder of the same object sees
     * the new type and extension data.
     */
    private MsgEntity msgEntity;
    
    public WithdrawMsgHandler(Object callbackTarget, MsgEntity msgEntity) {
        super(callbackTarget);
        this.msgEntity = msgEntity;
    }
    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logDebug("WithdrawMsgHandler error code: " + errorCode);
        new Result(obj, false, errorCode, msgEntity).post();
    }

    @Override
    public void onSuccess(byte[] arg0) {
        try {
            PbMessage.RecallChatMsgRsp recallChatMsgRsp = PbMessage.RecallChatMsgRsp.parseFrom(arg0);
            RspHeadEntity rspHeadEntity= Pb2Javabean.toRspHeadEntity(recallChatMsgRsp.getRspHead());
            GameLog.logDebug("WithdrawMsgHandler onSuccess rspHeadEntity:" + rspHeadEntity);
            boolean flag = false;
            if(CheckUtils.isNotNull(rspHeadEntity)&& rspHeadEntity.isSuccess()){
                flag = true;
            } 
            if(flag) {
                WithdrawEntity withdrawEntity = new WithdrawEntity();
                // The withdraw time comes from the connection manager's server time, not from the
                // device clock.
                withdrawEntity.withdrawTime = ConnectionsManager.getInstance().getServerTime();
                // Only text messages keep their original content as withdrawText; for other types
                // withdrawText is left unset.
                if(ChatType.TEXT==msgEntity.msgType) {
                    MsgExtensionData object = msgEntity.extensionData;
                    if (object instanceof MsgTextEntity) {
                        withdrawEntity.withdrawText = ((MsgTextEntity)object).content;
                    }
                }
                // The extension data and type are replaced before saving, so the stored record and
                // the broadcast both show the tip.
                msgEntity.extensionData = withdrawEntity;
                msgEntity.msgType = ChatType.WITHDRAW_TIP;
                
                NewMessageService.getInstance().updateChatMessage(msgEntity);

                ChattingEventBroadcaster.sendUpdatePartWithId(msgEntity.convId, msgEntity.msgId);
            }
            new Result(obj, flag, CheckUtils.isNotNull(rspHeadEntity)?rspHeadEntity.code:0, msgEntity).post();
        }catch (Throwable e){
            // Any throwable, including one from the update or the broadcast, posts a failed result
            // with code 0, even if the entity was already rewritten.
            TopLog.logThrowable(e);
            new Result(obj, false, 0, msgEntity).post();
        }
    }

    public static class Result extends BaseResult {
        public MsgEntity msgEntity;
        public Result(Object object, boolean flag, int errorCode, MsgEntity msgEntity) {
            super(object, flag, errorCode);
            this.msgEntity = msgEntity;
        }
    }
}

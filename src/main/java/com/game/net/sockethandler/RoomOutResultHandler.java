/*
 * Handles the reply to leaving a game room. Both outcomes clear the room record through
 * GameRoomReporter, passing true on success and false on failure. Both post a Result with the room
 * id only when isNeedResult is set. Success also saves 0 as the current room id. When a nonzero
 * msgId was given, success also marks that two-player invite message as failed and refreshes it in
 * the chat view.
 */
package com.game.net.sockethandler;

import base.common.utils.CheckUtils;

import com.game.ui.gameroom.service.GameRoomReporter;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.DoubleGameInviteMsgStatus;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.net.utils.BaseResult;

import app.game.pref.GamePref;
import chat.event.ChattingEventBroadcaster;
import logging2.GameLog;
import sendcallback.BaseSendListener;

public class RoomOutResultHandler extends BaseSendListener{
    private boolean isNeedResult;
    private long msgId;
    private long roomId;
    /**
     * Used only in log lines; stays 0 when the four-argument constructor is used.
     */
    private int reason;
    
    public RoomOutResultHandler(Object callbackTarget, boolean isNeedResult, long msgId, long roomId) {
        super(callbackTarget);
        this.isNeedResult = isNeedResult;
        this.msgId = msgId;
        this.roomId = roomId;
    }

    public RoomOutResultHandler(Object callbackTarget, boolean isNeedResult, long msgId, long roomId, int reason) {
        super(callbackTarget);
        this.isNeedResult = isNeedResult;
        this.msgId = msgId;
        this.roomId = roomId;
        this.reason = reason;
    }
    
    /**
     * Looks up the message by its id as a string. Only if the message exists and is a double-game
     * invite does it set the status to Failure, save the message and broadcast an update for that
     * conversation and message. A zero msgId skips the lookup.
     */
    private static void markDoubleGameInviteFailed(long msgId){
        GameLog.logDebug("double game msg msgId: " + msgId);
        if (!CheckUtils.isZeroLong(msgId)) {
            MsgEntity message = NewMessageService.getInstance().getMsgEntity(String.valueOf(msgId));
            if (CheckUtils.isNotNull(message)
                    && ChatType.DOUBLE_GAME_INVITE == message.msgType) {
                // The cast relies on a double-game invite message carrying a
                // MsgDoubleGameInviteEntity as its extension data.
                MsgDoubleGameInviteEntity entity = (MsgDoubleGameInviteEntity) message.extensionData;
                entity.doubleGameInviteMsgStatus = DoubleGameInviteMsgStatus.Failure;
                NewMessageService.getInstance().updateChatMessage(message);
                ChattingEventBroadcaster.sendUpdatePartWithId(message.convId, message.msgId);
            }
        }
    }
    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("onError, 退出房间失败,errorCode:"+errorCode+",isNeedResult:"+isNeedResult+",roomId:"+roomId+",reason:"+reason);

        // 退房间关闭游戏房记录
        GameRoomReporter.clearRoomRecord(roomId,false);

        if (isNeedResult) {
            BusUtils.postEvent(new Result(obj, false, errorCode, roomId));
        }
    }

    @Override
    public void onSuccess(byte[] arg0) {
        GameLog.logMessage("onSuccess 退出房间成功,isNeedResult:"+isNeedResult+",roomId:"+roomId+",reason:"+reason);

        GamePref.saveCurrentGameRoomId(0L);
        
        markDoubleGameInviteFailed(msgId);
        
        // Here the Result is posted before the room record is cleared, while failWithCode clears
        // first and posts after.
        if (isNeedResult) {
            BusUtils.postEvent(new Result(obj, true, 0, roomId));
        }

        // 退房间关闭游戏房记录
        GameRoomReporter.clearRoomRecord(roomId,true);
    }
    
    public class Result extends BaseResult {
        public long roomId;

        protected Result(Object callbackTarget, boolean flag, int errorCode, long roomId) {
            super(callbackTarget, flag, errorCode);
            this.roomId = roomId;
        }
    }
}

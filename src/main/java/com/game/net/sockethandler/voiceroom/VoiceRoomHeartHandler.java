/*
 * Handles the reply to a voice room heartbeat by posting a Result that carries the room id the
 * handler was built with. A transport failure posts its error code, a parsed reply posts the
 * server header's success flag with code 0, and a parse error is logged and posts failure with
 * code 0.
 */
package com.game.net.sockethandler.voiceroom;

import base.common.logger.TopLog;

import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

import proto.party.ModulesResponse;

import sendcallback.BaseSendListener;

/**
 * 语音房心跳请求
 */
public class VoiceRoomHeartHandler extends BaseSendListener {
    /**
     * Echoed in every Result so subscribers can match the heartbeat to its room.
     */
    private long roomId;

    public static class Result extends BaseResult {
        public long roomId;

        public Result(Object data, boolean flag, int code, long roomId) {
            super(data, flag, code);
            this.roomId = roomId;
        }
    }

    public VoiceRoomHeartHandler(Object data, long roomId) {
        super(data);
        this.roomId = roomId;
    }

    @Override
    protected void failWithCode(int errorCode) {
        TopLog.logDebug("VoiceRoomHeartHandler onError errorCode:" + errorCode +",roomId:" + roomId);
        new Result(obj, false, errorCode, roomId).post();
    }

    @Override
    public void onSuccess(byte[] buff) {
        try {
            ModulesResponse modulesResponse = ModulesResponse.parseFromBytes(buff);
            RspHeadEntity rspHeadEntity = Pb2Javabean.toRspHeadEntity(modulesResponse.getRspHead());
            // The code is 0 even when the header reports failure, so only the flag tells success
            // from rejection.
            new Result(obj, rspHeadEntity.isSuccess(), 0, roomId).post();
        } catch (Throwable e) {
            TopLog.logException("VoiceRoomHeartHandler",e);
            new Result(obj, false, 0, roomId).post();
        }
    }
}

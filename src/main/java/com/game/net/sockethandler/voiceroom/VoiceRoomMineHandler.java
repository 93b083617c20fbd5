/*
 * Handles the reply that reports the user's own voice room. An accepted reply stores the room id
 * in GamePref and posts it. A rejected reply posts a failed Result that still holds the server's
 * room id, and transport or parse failures post room id 0. Every path posts code 0 except
 * failWithCode, which passes the error code through.
 */
package com.game.net.sockethandler.voiceroom;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

import app.game.pref.GamePref;

import proto.party.PartyRoomResponse;

import sendcallback.BaseSendListener;

/**
 * 语音房-我的房间解析器
 */
public class VoiceRoomMineHandler extends BaseSendListener {

    public static class Result extends BaseResult {
        public long roomId;

        public Result(Object data, boolean flag, int code, long roomId) {
            super(data, flag, code);
            this.roomId = roomId;
        }
    }


    public VoiceRoomMineHandler(Object data) {
        super(data);
    }


    @Override
    protected void failWithCode(int errorCode) {
        // No reply was parsed, so the room id is reported as 0.
        new Result(obj, false, errorCode, 0).post();
    }

    @Override
    public void onSuccess(byte[] buff) {
        try {

            PartyRoomResponse response = PartyRoomResponse.parseFromBytes(buff);
            RspHeadEntity rspHeadEntity = Pb2Javabean.toRspHeadEntity(response.getRspHead());
            long roomId = response.getRoomid();
            // The id is saved before the event is posted, so a subscriber that reads GamePref on
            // receipt already sees the new value.
            if (rspHeadEntity.isSuccess()) {
                //设置房间id
                GamePref.saveMainVoiceRoomInfoMeRoomId(roomId);
                new Result(obj, true, 0, roomId).post();
            } else {
                new Result(obj, rspHeadEntity.isSuccess() && !CheckUtils.isZeroLong(roomId), 0, roomId).post();
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            // A parse failure reports room id 0 and code 0, just like a transport failure except
            // for the code.
            new Result(obj, false, 0, 0).post();
        }
    }
}

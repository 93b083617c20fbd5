/*
 * Handles the reply to a room-creation request for a double game with another user. onSuccess
 * decodes the reply, reads its header and the room id from the room session, and posts a Result.
 * failWithCode posts a failure with room id 0. The toUin and gameType given at construction are
 * echoed in every Result.
 */
package com.game.net.sockethandler;

import base.common.utils.CheckUtils;

import com.game.util.GameLog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.net.utils.BaseResult;

import response.BaseGameRsp;

import sendcallback.BaseSendListener;

public class DoubleGameCreateRoomHandler extends BaseSendListener {
    private long toUin;
    private GameType gameType;

    public DoubleGameCreateRoomHandler(Object sender, long toUin, GameType gameType) {
        super(sender);
        this.toUin = toUin;
        this.gameType = gameType;
    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logInfo("DoubleGameCreateRoomHandler onError, errorCode:"
                + errorCode + ",toUin:" + toUin);
        new DoubleGameCreateRoomHandler.Result(obj, false, errorCode, 0, toUin, gameType).post();
    }

    @Override
    public void onSuccess(byte[] rspData) {

        BaseGameRsp baseGameRsp = null;
        // 0 means no room id was found; the post below treats it as failure.
        long roomId = 0;
        try {
            PbGameRoomMgr.GameRoomCreateRsp rsp = PbGameRoomMgr.GameRoomCreateRsp.parseFrom(rspData);
            baseGameRsp = new BaseGameRsp();
            baseGameRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
            // The room id is read only when both the room element and its session are non-null.
            if (CheckUtils.isNotNull(rsp.getRoomElem()) && CheckUtils.isNotNull(rsp.getRoomElem().getRoomSession())) {
                roomId = rsp.getRoomElem().getRoomSession().getRoomId();
            }
        } catch (Throwable throwable) {
            logging2.GameLog.logThrowable(throwable);
        }

        GameLog.logInfo("DoubleGameCreateRoomHandler onSuccess, baseGameRsp:" + baseGameRsp + ",toUin:" + toUin);
        // A zero roomId forces failure even when the header reports success. For example, a
        // successful header with no room session leaves roomId at 0 and posts flag false with code
        // 0.
        if (CheckUtils.isNotNull(baseGameRsp) && CheckUtils.isNotNull(baseGameRsp.rspHeadEntity) && !CheckUtils.isZeroLong(roomId)) {
            new DoubleGameCreateRoomHandler.Result(obj, baseGameRsp.rspHeadEntity.isSuccess(), baseGameRsp.rspHeadEntity.code,
                    roomId, toUin, gameType).post();
        } else {
            new DoubleGameCreateRoomHandler.Result(obj, false, 0, roomId, toUin, gameType).post();
        }
    }

    public static class Result extends BaseResult {
        public long roomId;
        public long toUin;
        public GameType gameType;

        /**
         * The parameter toUid is stored in the field toUin.
         */
        public Result(Object sender, boolean flag, int errorCode, long roomId, long toUid, GameType gameType) {
            super(sender, flag, errorCode);
            this.roomId = roomId;
            this.toUin = toUid;
            this.gameType = gameType;
        }
    }
}

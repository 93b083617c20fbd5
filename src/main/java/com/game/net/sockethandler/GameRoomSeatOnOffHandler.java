/*
 * Handles the reply to a take-seat or leave-seat request by parsing the protobuf body directly. It
 * posts one Result with the seat number, direction, room identity and flags captured at
 * construction. Besides the server outcome, the Result carries the reply's speaking-forbidden flag
 * and a flag derived from the error code.
 */
package com.game.net.sockethandler;

import com.game.model.room.GameRoomIdentity;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import sendcallback.BaseSendListener;

/**
 * 游戏房间上下座位
 */
public class GameRoomSeatOnOffHandler extends BaseSendListener {

    private int seatNum;
    private boolean isSeat;
    private GameRoomIdentity gameRoomIdentity;
    private boolean isAutoMicUp;
    /**
     * Passed through unchanged to every Result; the handler itself never reads it.
     */
    private boolean isTipNetError;
    //是否是自动抢座, true-自动抢座
    private boolean isAutoSeatUp;

    public GameRoomSeatOnOffHandler(Object senderFlag, int seatNum, boolean isSeat, GameRoomIdentity gameRoomIdentity,
        boolean isAutoMicUp, boolean isTipNetError, boolean isAutoSeatUp) {

        super(senderFlag);

        this.seatNum = seatNum;
        this.isSeat = isSeat;
        this.gameRoomIdentity = gameRoomIdentity;
        this.isAutoMicUp = isAutoMicUp;
        this.isTipNetError = isTipNetError;
        this.isAutoSeatUp=isAutoSeatUp;
    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("GameRoomSeatOnOffHandler onError, errorCode:" + errorCode + ",gameRoomIdentity:" + gameRoomIdentity.toString()+",isAutoSeatUp:"+isAutoSeatUp);
        // Transport failures report isFbdSpeak as false because no reply was read.
        new Result(obj, false, errorCode, isSeat, seatNum, gameRoomIdentity , isAutoMicUp, isTipNetError,false).post();
    }

    @Override
    public void onSuccess(byte[] specMsgBody) {
        try {
            PbGameRoom.GameSeatOnoffRsp pbRsp = PbGameRoom.GameSeatOnoffRsp.parseFrom(specMsgBody);
            // Read before the head is converted and passed on regardless of the head's success, so
            // it reflects the reply even when the head reports failure.
            boolean isFbdSpeak = pbRsp.getFbdSpeak();
            RspHeadEntity rspHeadEntity = Pb2Javabean.toRspHeadEntity(pbRsp.getRspHead());
            GameLog.logMessage("GameRoomSeatOnOffHandler onSuccess, gameRoomIdentity:" + gameRoomIdentity.toString()
                + ",rspHeadEntity:" + rspHeadEntity+",isAutoSeatUp:"+isAutoSeatUp);
            new Result(obj, rspHeadEntity.isSuccess(), rspHeadEntity.code, isSeat, seatNum,
                gameRoomIdentity, isAutoMicUp, isTipNetError,isFbdSpeak).post();
        } catch (Throwable e) {
            // Any parse or conversion error posts a failure with code 0 and isFbdSpeak false.
            GameLog.logThrowable(e);
            new Result(obj, false, 0, isSeat, seatNum, gameRoomIdentity, isAutoMicUp, isTipNetError,false).post();
        }
    }

    public static class Result extends BaseResult {
        public int seatNum;
        public boolean isSeat;
        public GameRoomIdentity gameRoomIdentity;
        public boolean isAutoMicUp;
        public boolean isPropTicketForbidSit;
        public boolean isTipNetError;
        public boolean isFbdSpeak;

        public Result(Object flag, boolean success, int errorCode, boolean isSeat, int seatNum,
            GameRoomIdentity gameRoomIdentity, boolean isAutoMicUp,boolean isTipNetError,boolean isFbdSpeak) {
            super(flag, success, errorCode);
            this.isSeat = isSeat;
            this.seatNum = seatNum;
            this.gameRoomIdentity = gameRoomIdentity;
            this.isAutoMicUp = isAutoMicUp;
            // Derived solely from the error code: 4107 sets it true. Any other code, including 0
            // on the local failure paths, leaves it false.
            this.isPropTicketForbidSit=errorCode== 4107;
            this.isTipNetError = isTipNetError;
            this.isFbdSpeak=isFbdSpeak;
        }
    }
}

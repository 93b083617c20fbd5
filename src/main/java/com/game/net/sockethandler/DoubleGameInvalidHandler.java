/*
 * Callback for the request that cancels a two-player game invite. It keeps the room, sender,
 * target and sequence values given at construction only so each log line can name the request.
 * Neither path posts a result or changes state: a failure logs the code, and a success parses the
 * reply header into a BaseGameRsp and logs it.
 */
package com.game.net.sockethandler;

import com.game.util.GameLog;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;

import response.BaseGameRsp;
import sendcallback.BaseSendListener;

/**
 * 游戏房间-双人游戏-取消邀请
 */
public class DoubleGameInvalidHandler extends BaseSendListener {
    /**
     * These four fields are read only by the log lines below and feed no request or result.
     */
    private long roomId;
    private long fromUid;
    private long toUin;
    private int msgSeq;

    public DoubleGameInvalidHandler(Object callbackTarget
            , long roomId
            , long fromUid
            , long toUin
            , int msgSeq) {
        super(callbackTarget);
        this.roomId = roomId;
        this.fromUid = fromUid;
        this.toUin = toUin;
        this.msgSeq = msgSeq;
    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logInfo("DoubleGameInvalidHandler onError, errorCode:"+errorCode
                +",roomId:"+roomId
                +",fromUid:"+fromUid
                +",toUin:"+toUin
                +",msgSeq:"+msgSeq);
    }

    @Override
    public void onSuccess(byte[] arg0) {
        // Stays null if parsing throws, so the log line then prints null in place of the response.
        BaseGameRsp baseGameRsp = null;
        try {
            PbGameBuddy.GameBuddyDoubleGameInvalidRsp pbGameBuddyDoubleGameInvalidRsp = PbGameBuddy.GameBuddyDoubleGameInvalidRsp.parseFrom(arg0);
            baseGameRsp = new BaseGameRsp();
            baseGameRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(pbGameBuddyDoubleGameInvalidRsp.getRspHead());
        }catch (Throwable e){
            logging2.GameLog.logThrowable(e);
        }

        GameLog.logInfo("DoubleGameInvalidHandler onSuccess, baseGameRsp:" + baseGameRsp
                +",roomId:"+roomId
                +",fromUid:"+fromUid
                +",toUin:"+toUin
                +",msgSeq:"+msgSeq);
    }
}

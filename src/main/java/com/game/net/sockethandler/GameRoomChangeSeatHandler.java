/*
 * Handles the reply to a seat-switch request in a game room. The header of the decoded reply
 * decides success and code. The requested seat number and room identity from construction are
 * echoed in every Result, including failures from failWithCode and from exceptions during
 * decoding.
 */
package com.game.net.sockethandler;

import com.game.model.room.GameRoomIdentity;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;

import sendcallback.BaseSendListener;

public class GameRoomChangeSeatHandler extends BaseSendListener {

    /**
     * The seat asked for, passed through unchanged to the Result.
     */
    private int seatNum;
    private GameRoomIdentity gameRoomIdentity;

    public GameRoomChangeSeatHandler(Object object, int seatNum, GameRoomIdentity gameRoomIdentity) {
        super(object);
        this.seatNum = seatNum;
        this.gameRoomIdentity = gameRoomIdentity;
    }

    @Override
    protected void failWithCode(int errorCode) {
        // gameRoomIdentity.toString() is called directly, so the identity must be non-null here.
        GameLog.logMessage("GameRoomChangeSeatHandler onError, errorCode:" + errorCode + ",gameRoomIdentity:" + gameRoomIdentity.toString());
        new Result(obj,false,errorCode,seatNum,gameRoomIdentity).post();
    }

    @Override
    public void onSuccess(byte[] rspData) {
        try {
           PbGameRoom.GameRoomSwitchSeatRsp rsp = PbGameRoom.GameRoomSwitchSeatRsp.parseFrom(rspData);
           RspHeadEntity rspHeadEntity=Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
            GameLog.logMessage("GameRoomChangeSeatHandler onSuccess, gameRoomIdentity:" + gameRoomIdentity.toString() + ",rspHeadEntity:" +
                    rspHeadEntity);
           new Result(obj,rspHeadEntity.isSuccess(),rspHeadEntity.code,seatNum,gameRoomIdentity).post();
        }catch (Throwable e){
            logging2.GameLog.logThrowable(e);
            new Result(obj,false,0,seatNum,gameRoomIdentity).post();

        }

    }

    /**
     * Carries the requested seat and room identity together with the outcome.
     */
    public static class Result extends BaseResult{
        public int seatNum;
        public GameRoomIdentity gameRoomIdentity;
        public Result(Object sender, boolean flag, int errorCode,int seatNum,GameRoomIdentity gameRoomIdentity) {
            super(sender, flag, errorCode);
            this.seatNum=seatNum;
            this.gameRoomIdentity=gameRoomIdentity;
        }
    }
}

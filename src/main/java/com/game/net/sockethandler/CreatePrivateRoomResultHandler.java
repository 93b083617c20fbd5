/*
 * Turns the server's reply to a private-room creation request into a posted Result event.
 * onSuccess decodes the protobuf reply, fills a GameRoomInfo from its room element, and posts the
 * header's success flag and code together with the room id. failWithCode, and any exception during
 * decoding, post a failure instead. The retry flag given at construction rides along unchanged in
 * every Result.
 */
package com.game.net.sockethandler;

import base.common.logger.TopLog;

import com.game.model.room.GameRoomInfo;
import com.game.net.convert.GameRspConverter;
import com.game.ui.util.RoomBackgroundRes;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

import java.util.ArrayList;
import java.util.List;

import sendcallback.BaseSendListener;

public class CreatePrivateRoomResultHandler extends BaseSendListener{
    /**
     * Read only when a Result is built, where it becomes isRetry.
     */
    private boolean retry;

    public CreatePrivateRoomResultHandler(Object sender, boolean retry) {
        super(sender);
        this.retry = retry;
    }

    @Override
    protected void failWithCode(int errorCode) {
        // A failure carries room id 0 and no room info.
        new Result(obj,false,errorCode,0L,null,retry).post();
    }

    @Override
    public void onSuccess(byte[] rspData) {
        try{
            PbGameRoomMgr.GamePrivateRoomCreateRsp rsp = PbGameRoomMgr.GamePrivateRoomCreateRsp.parseFrom(rspData);
            RspHeadEntity rspHeadEntity = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
            GameRoomInfo gameInfo = new GameRoomInfo();
            // The room identity is decoded from the raw bytes of the room session, while the
            // roomId posted below is read from the same session's roomId field.
            gameInfo.gameRoomIdentity = GameRspConverter.parseRoomIdentity(rsp.getRoomElem().getRoomSession().toByteArray());
            gameInfo.gameType=GameType.valueOf(rsp.getRoomElem().getGameType());
            gameInfo.roomName=rsp.getRoomElem().getTitle();
            gameInfo.gameCover=rsp.getRoomElem().getCoverFid();
            gameInfo.maxUserCount=rsp.getRoomElem().getMaxPlayer();
            gameInfo.currentUserCount=rsp.getRoomElem().getPlayer();
            // The avatar strings are copied into a new ArrayList instead of keeping the list
            // returned by the reply.
            List<String> userAvatarList=new ArrayList<>();
            userAvatarList.addAll(rsp.getRoomElem().getAvatarElemList());
            gameInfo.userAvatarList=userAvatarList;
            // Every room created here gets background index 0.
            gameInfo.bgDrawable= RoomBackgroundRes.getRoomBgRes(0);
            new Result(obj,rspHeadEntity.isSuccess(),rspHeadEntity.code, rsp.getRoomElem().getRoomSession().getRoomId(),gameInfo,retry).post();
        }catch (Throwable e){
            TopLog.logThrowable(e);
            failWithCode(0);
        }
    }

    public static class Result extends BaseResult {
        public boolean isRetry;
        public GameRoomInfo gameRoomInfo;
        public long roomId;
        public Result(Object sender, boolean flag, int errorCode, long roomId,GameRoomInfo gameInfo,boolean retry) {
            super(sender, flag, errorCode);
            this.roomId=roomId;
            this.gameRoomInfo=gameInfo;
            this.isRetry=retry;
        }
    }
}

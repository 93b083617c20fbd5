/*
 * Handles the reply to looking up a game room by id and posts a Result on each path. The Result
 * echoes the requested room id, sender uid, game id and entry-source value alongside the parsed
 * response. Success uses the response's own success flag and error code. A transport error, or a
 * reply without a parsed header, gives a failed result with the transport code or 0.
 */
package com.game.net.sockethandler;

import base.common.utils.CheckUtils;

import com.game.net.convert.GameRspConverter;
import com.game.net.rspmodel.GameRoomQueryByIdRsp;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import sendcallback.BaseSendListener;

/**
 * 根据ID查找游戏房间
 */
public class RoomQueryByIdHandler extends BaseSendListener {
    private long roomId;
    private long fromUid;
    private int gameRoomInFromValue;
    private int gameId;

    public RoomQueryByIdHandler(Object callbackTarget, long roomId, long fromUid, int gameRoomInFromValue) {
        super(callbackTarget);
        this.roomId = roomId;
        this.fromUid = fromUid;
        this.gameRoomInFromValue = gameRoomInFromValue;
    }
    public RoomQueryByIdHandler(Object callbackTarget, long roomId, long fromUid, int gameId, int gameRoomInFromValue) {
        super(callbackTarget);
        this.roomId = roomId;
        this.fromUid = fromUid;
        this.gameId = gameId;
        this.gameRoomInFromValue = gameRoomInFromValue;
    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("RoomQueryByIdHandler onError, errorCode:"+errorCode+",roomId:"+roomId);
        new Result(obj,false, errorCode, roomId, null, fromUid, gameId, gameRoomInFromValue).post();
    }

    @Override
    public void onSuccess(byte[] arg0) {
        GameRoomQueryByIdRsp gameRoomQueryByIdRsp = GameRspConverter.parseRoomQueryByIdRsp(arg0);
        if (CheckUtils.isNotNull(gameRoomQueryByIdRsp)
                && CheckUtils.isNotNull(gameRoomQueryByIdRsp.rspHeadEntity)) {
            GameLog.logMessage("RoomQueryByIdHandler onSuccess, roomId:" + roomId + ",gameRoomQueryByIdRsp:" + gameRoomQueryByIdRsp.toString());
            new Result(obj, gameRoomQueryByIdRsp.isSuccess(),gameRoomQueryByIdRsp.getErrorCode(), roomId, gameRoomQueryByIdRsp, fromUid, gameId, gameRoomInFromValue).post();
        }else {
            GameLog.logMessage("RoomQueryByIdHandler onSuccess, roomId:" + roomId);
            new Result(obj, false, 0, roomId, gameRoomQueryByIdRsp, fromUid, gameId, gameRoomInFromValue).post();
        }
    }

    /**
     * Posted event that copies every request value from the handler besides the outcome;
     * gameRoomQueryByIdRsp may be null on failure.
     */
    public static class Result extends BaseResult {
        public long roomId;
        public GameRoomQueryByIdRsp gameRoomQueryByIdRsp;
        public long fromUid;
        public int gameId;
        public int gameRoomInFromValue;
        public Result(Object object, boolean flag, int errorCode, long roomId, GameRoomQueryByIdRsp gameRoomQueryByIdRsp, long fromUid, int gameId, int gameRoomInFromValue) {
            super(object, flag, errorCode);
            this.roomId = roomId;
            this.gameRoomQueryByIdRsp = gameRoomQueryByIdRsp;
            this.fromUid = fromUid;
            this.gameId = gameId;
            this.gameRoomInFromValue = gameRoomInFromValue;
        }
    }
}

/*
 * Handles the reply to a room-selection request. GameRspConverter parses the reply. If it yields a
 * response with a header, the header's outcome and the chosen GameRoomInfo are posted; otherwise a
 * failure with code 0 and no room is posted. The isFromH5 and isRetry flags from construction are
 * echoed in every Result.
 */
package com.game.net.sockethandler;

import base.common.utils.CheckUtils;

import com.game.model.room.GameRoomInfo;
import com.game.net.convert.GameRspConverter;
import com.game.net.rspmodel.GameRoomChooseRsp;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;

import sendcallback.BaseSendListener;

public class GameRoomChooseHandler extends BaseSendListener {
    /**
     * Public, unlike isRetry, and copied into each Result.
     */
    public boolean isFromH5;
    private boolean isRetry;

    public GameRoomChooseHandler(Object sender, boolean isFromH5, boolean isRetry) {
        super(sender);
        this.isFromH5 = isFromH5;
        this.isRetry = isRetry;

    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("GameRoomChooseHandler, onError, errorCode:" + errorCode);
        new Result(obj, false, errorCode, null, isFromH5, isRetry).post();
    }

    @Override
    public void onSuccess(byte[] rspData) {
        GameRoomChooseRsp gameRoomChooseRsp = GameRspConverter.parseRoomChooseRsp(rspData);
        // A null response or a null header counts as a parse failure.
        if (CheckUtils.isNotNull(gameRoomChooseRsp) && CheckUtils.isNotNull(gameRoomChooseRsp.rspHeadEntity)) {
            GameLog.logMessage("GameRoomChooseHandler, onSuccess, gameRoomInfo:" + gameRoomChooseRsp.toString());
            new Result(obj, gameRoomChooseRsp.rspHeadEntity.isSuccess(), gameRoomChooseRsp.rspHeadEntity.code, gameRoomChooseRsp.gameRoomInfo, isFromH5, isRetry).post();

        } else {
            GameLog.logMessage("GameRoomChooseHandler, onSuccess 解析失败");
            new Result(obj, false, 0, null, isFromH5, isRetry).post();

        }
    }

    /**
     * Carries the chosen room, which is null on the failure paths that have no parsed reply, and
     * the two request flags.
     */
    public static class Result extends BaseResult {
        public boolean isFromH5;
        public GameRoomInfo gameRoomInfo;
        public boolean isRetry;

        public Result(Object sender, boolean flag, int errorCode, GameRoomInfo gameRoomInfo, boolean isFromH5, boolean isRetry) {
            super(sender, flag, errorCode);
            this.gameRoomInfo = gameRoomInfo;
            this.isFromH5 = isFromH5;
            this.isRetry = isRetry;
        }
    }

    /**
     * This two-argument constructor leaves isRetry at Java's default of false.
     */
    public GameRoomChooseHandler(Object sender, boolean isFromH5) {
        super(sender);
        this.isFromH5 = isFromH5;
    }
}

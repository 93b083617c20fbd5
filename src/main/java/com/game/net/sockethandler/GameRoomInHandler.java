/*
 * Handles the reply to an enter-room request and posts a Result that echoes the room identity,
 * reconnect flag and room source given at construction. If the parsed reply's head reports
 * success, onSuccess first saves the room id through GamePref and pushes the game status to the
 * shared GameRoomService instance. For a first entry only, it also reports the seated users. All
 * of this happens before the Result is posted.
 */
package com.game.net.sockethandler;

import base.common.utils.CheckUtils;
import com.game.model.room.GameRoomIdentity;
import com.game.net.convert.GameRspConverter;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.util.GameRoomSource;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import app.game.pref.GamePref;
import sendcallback.BaseSendListener;

/**
 * 进入房间应答
 */
public class GameRoomInHandler extends BaseSendListener {

    private GameRoomIdentity gameRoomIdentity;
    private boolean isReConnectRoom;
    private GameRoomSource gameRoomSource;

    public GameRoomInHandler(Object senderFlag, GameRoomIdentity gameRoomIdentity, boolean isReConnectRoom, GameRoomSource gameRoomSource) {
        super(senderFlag);
        this.gameRoomIdentity = gameRoomIdentity;
        this.isReConnectRoom = isReConnectRoom;
        this.gameRoomSource = gameRoomSource;
    }


    @Override
    protected void failWithCode(int errorCode) {
        // gameRoomIdentity must be non-null here and in onSuccess, since both call its toString
        // for logging.
        GameLog.logMessage("GameRoomInHandler onError, gameRoomIdentity:" + gameRoomIdentity.toString() + ", errorCode:" + errorCode);
        new Result(obj, false, errorCode, gameRoomIdentity, null, isReConnectRoom, gameRoomSource).post();
    }

    @Override
    public void onSuccess(byte[] specMsgBody) {

        InGameRoomRsp inGameRoomRsp = GameRspConverter.parseInGameRoomRsp(specMsgBody);
        // The parsed reply may be null, so the log checks it before calling toString.
        GameLog.logMessage("GameRoomInHandler onSuccess, gameRoomIdentity:" + gameRoomIdentity.toString() + ", inGameRoomRsp:" + (CheckUtils.isNotNull(inGameRoomRsp) ? inGameRoomRsp.toString() : "null"));
        if (CheckUtils.isNotNull(inGameRoomRsp) && CheckUtils.isNotNull(inGameRoomRsp.rspHeadEntity)) {

            if (inGameRoomRsp.isSuccess()) {
                GamePref.saveCurrentGameRoomId(gameRoomIdentity.roomId);

                //设置游戏状态
                GameRoomService.getInstance().setGameStatus(inGameRoomRsp.gameStatus);

                //非重连进房时上报座位用户
                if (!isReConnectRoom) {
                    GameRoomReporter.reportSeatUsers(inGameRoomRsp.gameSeatInfoList);
                }
            }

            // Success and error code come from the parsed reply even when it reports failure, so
            // listeners get the reply object either way.
            new Result(obj, inGameRoomRsp.isSuccess(), inGameRoomRsp.getErrorCode(), gameRoomIdentity, inGameRoomRsp,
                    isReConnectRoom, gameRoomSource).post();
        } else {
            // Reached when the reply is null or has no head. The reply, which may be non-null
            // without a head, is still passed along with code 0.
            new Result(obj, false, 0, gameRoomIdentity, inGameRoomRsp, isReConnectRoom, gameRoomSource).post();
        }
    }

    public static class Result extends BaseResult {
        public InGameRoomRsp inGameRoomRsp;
        public GameRoomIdentity gameRoomIdentity;
        public boolean isReConnectRoom;
        public GameRoomSource gameRoomSource;

        public Result(Object flag, boolean success, int errorCode, GameRoomIdentity gameRoomIdentity, InGameRoomRsp inGameRoomRsp,
                      boolean isReConnectRoom, GameRoomSource gameRoomSource) {
            super(flag, success, errorCode);
            this.inGameRoomRsp = inGameRoomRsp;
            this.gameRoomIdentity = gameRoomIdentity;
            this.isReConnectRoom = isReConnectRoom;
            this.gameRoomSource = gameRoomSource;
        }
    }
}

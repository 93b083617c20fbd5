/*
 * Handles the reply carrying a game room's viewer list and posts a Result that echoes the room
 * identity given at construction. When enabled at construction, it first passes the parsed viewer
 * users to GameRoomReporter before posting.
 */
package com.game.net.sockethandler;

import base.common.utils.CheckUtils;
import com.game.model.room.GameRoomIdentity;
import com.game.net.convert.GameRspConverter;
import com.game.net.rspmodel.GameRoomViewerListRsp;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import sendcallback.BaseSendListener;

/**
 * 游戏房间观众列表
 */
public class GameRoomViewerListHandler extends BaseSendListener {

    private GameRoomIdentity gameRoomIdentity;
    /**
     * When false, onSuccess skips reporting and only posts the Result.
     */
    private boolean isReportUsers;

    public GameRoomViewerListHandler(Object senderFlag, GameRoomIdentity gameRoomIdentity, boolean isReportUsers) {
        super(senderFlag);
        this.gameRoomIdentity = gameRoomIdentity;
        this.isReportUsers = isReportUsers;
    }


    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("GameRoomViewerListHandler onError, errorCode:" + errorCode + ",gameRoomIdentity:" + gameRoomIdentity.toString());
        new Result(obj, false, errorCode, gameRoomIdentity, null).post();
    }

    @Override
    public void onSuccess(byte[] specMsgBody) {

        GameRoomViewerListRsp gameRoomViewerListRsp = GameRspConverter.parseViewerListRsp(specMsgBody);
        // String concatenation prints a null reply as text, so this log does not fail when parsing
        // yields null.
        GameLog.logMessage("GameRoomViewerListHandler onSuccess, gameRoomIdentity:" + gameRoomIdentity.toString() + ",gameRoomViewerListRsp:" + gameRoomViewerListRsp);

        if (isReportUsers) {
            // A null reply skips reporting but still reaches the post below.
            if (CheckUtils.isNotNull(gameRoomViewerListRsp)) {
                GameRoomReporter.reportUsers(gameRoomViewerListRsp.gameUserInfoList);
            }
        }
        // Success follows the null check alone, and the code passed is 0 on both outcomes.
        new Result(obj, CheckUtils.isNotNull(gameRoomViewerListRsp), 0, gameRoomIdentity, gameRoomViewerListRsp).post();

    }

    public static class Result extends BaseResult {
        public GameRoomIdentity gameRoomIdentity;
        public GameRoomViewerListRsp gameRoomViewerListRsp;

        public Result(Object flag, boolean success, int errorCode, GameRoomIdentity gameRoomIdentity, GameRoomViewerListRsp gameRoomViewerListRsp) {
            super(flag, success, errorCode);
            this.gameRoomIdentity = gameRoomIdentity;
            this.gameRoomViewerListRsp = gameRoomViewerListRsp;
        }
    }
}

/*
 * Handles the reply to a mic up or down request and posts one Result per outcome, echoing the
 * direction flag and room identity given at construction. A parsed reply with a head yields the
 * reply's own success, code and display text. Failures at transport or parse level yield success
 * false with no reply object.
 */
package com.game.net.sockethandler;

import base.common.utils.CheckUtils;
import com.game.model.room.GameRoomIdentity;
import com.game.net.convert.GameRspConverter;
import com.game.net.rspmodel.GameMicOnOffRsp;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import sendcallback.BaseSendListener;

/**
 * 游戏房间上下麦
 */
public class GameRoomMicOnOffHandler extends BaseSendListener {

    private boolean isUpMic;
    private GameRoomIdentity gameRoomIdentity;

    public GameRoomMicOnOffHandler(Object senderFlag, boolean isUpMic, GameRoomIdentity gameRoomIdentity) {
        super(senderFlag);

        this.isUpMic = isUpMic;
        this.gameRoomIdentity = gameRoomIdentity;
    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("GameRoomMicOnOffHandler onError, errorCode:" + errorCode + ",gameRoomIdentity:" + gameRoomIdentity.toString());
        // On both failure paths showDesc is an empty string rather than null, so readers of the
        // Result get a non-null value.
        new Result(obj, false, errorCode, isUpMic, gameRoomIdentity, null, "").post();
    }

    @Override
    public void onSuccess(byte[] specMsgBody) {
        GameMicOnOffRsp gameMicOnOffRsp = GameRspConverter.parseMicOnOffRsp(specMsgBody);
        if (CheckUtils.isNotNull(gameMicOnOffRsp) && CheckUtils.isNotNull(gameMicOnOffRsp.rspHeadEntity)) {
            GameLog.logMessage("GameRoomMicOnOffHandler onSuccess, gameMicOnOffRsp:" + gameMicOnOffRsp.toString() + ",gameRoomIdentity:" + gameRoomIdentity.toString());
            // The display text is taken from the head, which the condition above has checked is
            // non-null.
            new Result(obj, gameMicOnOffRsp.isSuccess(), gameMicOnOffRsp.getErrorCode(), isUpMic, gameRoomIdentity, gameMicOnOffRsp, gameMicOnOffRsp.rspHeadEntity.showDesc).post();
        } else {
            // The reply is null or has no head. The code is 0 because there is no server code to
            // report.
            GameLog.logMessage("GameRoomMicOnOffHandler onSuccess, 解析失败 ,gameRoomIdentity:" + gameRoomIdentity.toString());
            new Result(obj, false, 0, isUpMic, gameRoomIdentity, null, "").post();
        }
    }


    public static class Result extends BaseResult {

        public boolean isUpMic;
        public GameRoomIdentity gameRoomIdentity;
        public GameMicOnOffRsp gameMicOnOffRsp;
        public String showDesc;

        public Result(Object flag, boolean success, int errorCode, boolean isUpMic, GameRoomIdentity gameRoomIdentity, GameMicOnOffRsp gameMicOnOffRsp,
                      String showDesc) {
            super(flag, success, errorCode);
            this.isUpMic = isUpMic;
            this.gameRoomIdentity = gameRoomIdentity;
            this.gameMicOnOffRsp = gameMicOnOffRsp;
            this.showDesc = showDesc;
        }
    }
}

/*
 * Handles the reply to a game task list request. It posts a Result holding the parsed reply, with
 * success and code taken from it, when parsing produced a reply with a head.
 */
package com.game.net.sockethandler;

import base.common.utils.CheckUtils;
import com.game.net.convert.GameRspConverter;
import com.game.net.rspmodel.GameTaskRsp;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import sendcallback.BaseSendListener;

public class GameTaskListHandler  extends BaseSendListener{

    public GameTaskListHandler(Object senderFlag) {
        super(senderFlag);
    }

    public static class Result extends BaseResult {
        public GameTaskRsp gameTaskRsp;

        public Result(Object flag, boolean success, int errorCode, GameTaskRsp gameTaskRsp) {
            super(flag, success, errorCode);
            this.gameTaskRsp = gameTaskRsp;
        }
    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("GameTaskListHandler onError, errorCode:" + errorCode);
        new Result(obj, false, errorCode, null).post();
    }

    @Override
    public void onSuccess(byte[] specMsgBody) {
        // The reply may be null or lack a head, and the check below guards both before the reply's
        // own success and code are read.
        GameTaskRsp gameTaskRsp = GameRspConverter.parseTaskGetRsp(specMsgBody);
        GameLog.logMessage("GameTaskListHandler onSuccess, gameTaskRsp:" + gameTaskRsp);

        if (CheckUtils.isNotNull(gameTaskRsp) && CheckUtils.isNotNull(gameTaskRsp.rspHeadEntity)) {
            new Result(obj, gameTaskRsp.isSuccess(), gameTaskRsp.getErrorCode(), gameTaskRsp).post();
        } else {
            // A null or headless reply posts failure with code 0 and no task data.
            new Result(obj, false, 0, null).post();
        }

    }
}

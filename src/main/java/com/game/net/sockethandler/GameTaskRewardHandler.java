/*
 * Handles the reply to a task reward request. Every Result it posts carries the task passed at
 * construction, whether the request failed in transport, parsed with a head, or did not.
 */
package com.game.net.sockethandler;

import base.common.utils.CheckUtils;
import com.game.model.task.GameTask;
import com.game.net.convert.GameRspConverter;
import com.game.net.rspmodel.GameTaskRsp;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import sendcallback.BaseSendListener;

public class GameTaskRewardHandler extends BaseSendListener {

    public GameTaskRewardHandler(Object senderFlag, GameTask gameTask) {
        super(senderFlag);
        this.gameTask = gameTask;
    }

    public static class Result extends BaseResult {
        public GameTaskRsp gameTaskRsp;
        public GameTask gameTask;

        public Result(Object flag, boolean success, int errorCode, GameTaskRsp gameTaskRsp, GameTask gameTask) {
            super(flag, success, errorCode);
            this.gameTaskRsp = gameTaskRsp;
            this.gameTask = gameTask;
        }
    }

    /**
     * Declared after the constructor but assigned there, and copied into every Result.
     */
    private GameTask gameTask;

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("GameTaskRewardHandler onError, errorCode:" + errorCode);
        new Result(obj, false, errorCode, null, gameTask).post();
    }

    @Override
    public void onSuccess(byte[] specMsgBody) {

        GameTaskRsp gameTaskRsp = GameRspConverter.parseAwardGetRsp(specMsgBody);
        GameLog.logMessage("GameTaskRewardHandler onSuccess, gameTaskRsp:" + gameTaskRsp);

        if (CheckUtils.isNotNull(gameTaskRsp) && CheckUtils.isNotNull(gameTaskRsp.rspHeadEntity)) {
            // The parsed reply is attached even when its head reports failure.
            new Result(obj, gameTaskRsp.rspHeadEntity.isSuccess(), gameTaskRsp.rspHeadEntity.code, gameTaskRsp, gameTask).post();
        } else {
            // A null or headless reply gives failure with code 0 and no reply, but the task is
            // still attached.
            new Result(obj, false, 0, null, gameTask).post();
        }
    }
}

/*
 * Turns the server's answer to a game event report into a Result posted for callbackTarget.
 * onSuccess3 posts success with code 0, and onError logs the code and posts a failure carrying it.
 */
package com.game.net.sockethandler;

import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import json.JsonReader2;
import logging2.GameLog;

/**
 * Reply to a game event report (play broadcast). Posts a Result with the outcome.
 */
public class GameEventReportHandler extends ApiBaseHandler {

    public GameEventReportHandler(Object tag) {
        super(tag);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("GameEventReportHandler errorCode:" + errorCode);
        new Result(callbackTarget, false, errorCode).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        // The body is never read; reaching this callback alone counts as success.
        new Result(callbackTarget, true, 0).post();
    }

    public static class Result extends BaseResult {
        public Result(Object sender, boolean flag, int errorCode) {
            super(sender, flag, errorCode);
        }
    }
}

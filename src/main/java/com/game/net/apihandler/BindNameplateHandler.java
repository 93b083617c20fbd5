/*
 * API callback for binding a nameplate. It posts a Result whose success flag is the boolean under
 * "result" in the reply, or false with the server's error code when the call fails.
 */
package com.game.net.apihandler;

import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import json.JsonReader2;

/**
 * 游戏内绑定徽章
 */
public class BindNameplateHandler extends ApiBaseHandler {
    public BindNameplateHandler(Object sender) {
        super(sender);
    }

    @Override
    public void onError(int errorCode, String errorMsg){
        GameLog.logDebug("BindNameplateHandler error: " + errorCode);
        new Result(callbackTarget, false, errorCode).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("BindNameplateHandler json: " + json.toString());
        boolean result = json.getBoolean("result");
        // A server reply of false is posted as a failure with error code 0, unlike onError, which
        // passes on the server's code.
        new Result(callbackTarget, result, 0).post();
    }

    public static class Result extends BaseResult {
        public Result(Object sender, boolean result, int errorCode) {
            super(sender, result, errorCode);
        }
    }
}

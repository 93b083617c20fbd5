/*
 * Posts a Result for the destroy request: on a reply, the flag comes from
 * ResultConverter.isResultOk, and on error the flag is false and the request's code is passed on.
 */
package com.game.net.apihandler;

import com.lanvalix.net.convert.ResultConverter;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;

public class GameUserDestroyHandler extends ApiBaseHandler {

    public GameUserDestroyHandler(Object callbackTarget) {
        super(callbackTarget);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        // A reply that is not OK still reports error code 0.
        boolean isOk = ResultConverter.isResultOk(json);
        new GameUserDestroyHandler.Result(callbackTarget, isOk, 0).post();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        new GameUserDestroyHandler.Result(callbackTarget, false, errorCode).post();
    }

    public static class Result extends BaseResult {
        protected Result(Object callbackTarget, boolean flag, int errorCode) {
            super(callbackTarget, flag, errorCode);
        }
    }
}

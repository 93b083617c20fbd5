/*
 * Turns the online players reply into a Result carrying success flag, error code and JSON, and
 * posts it with callbackTarget as sender. No request is sent from this class; the caller issues it
 * with this handler and a tag.
 */
package com.game.net.apihandler;

import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import json.JsonReader2;
import logging2.GameLog;

/**
 * Reply to the online game players request. Posts a Result with the reply's JSON (null on failure).
 */
public class GameOnlineUsersHandler extends ApiBaseHandler {

    public GameOnlineUsersHandler(Object tag) {
        super(tag);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("GameOnlineUsersHandler errorCode:" + errorCode);
        // json is null on this path, so receivers must check the flag first.
        new Result(callbackTarget, false, errorCode, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        new Result(callbackTarget, true, 0, json).post();
    }

    public static class Result extends BaseResult {
        public final JsonReader2 json;

        public Result(Object sender, boolean flag, int errorCode, JsonReader2 json) {
            super(sender, flag, errorCode);
            this.json = json;
        }
    }
}

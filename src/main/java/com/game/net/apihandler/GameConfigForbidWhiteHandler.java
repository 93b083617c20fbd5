package com.game.net.apihandler;

import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import app.game.pref.GameAssistPref;
import app.game.pref.GameTimePref;
import json.JsonReader2;
import logging2.GameLog;

/**
 * Reply to the forbid white list request: a JSON array that is stored in GameAssistPref, with the refresh time. Posts a Result with the reply's JSON (null on failure).
 */
public class GameConfigForbidWhiteHandler extends ApiBaseHandler {

    public GameConfigForbidWhiteHandler() {
        super("DEFAULT_NET_TAG");
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("GameConfigForbidWhiteHandler errorCode:" + errorCode);
        new Result(callbackTarget, false, errorCode, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        if (json != null && json.isArray()) {
            GameTimePref.recordTime("GameConfigForbidWhiteRefreshTime");
            GameAssistPref.saveForbidWhiteList(json.getRawJson());
        }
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

/*
 * Fetches the Ramadan event config and stores it locally. On a valid response the refresh time is
 * recorded under the GameRamadanRefreshTime key, the result string is saved to the activity cache,
 * and success is posted. The config itself is not in the Result, so listeners have to read it from
 * the cache.
 */
package com.game.net.apihandler;

import app.game.pref.GameActivityCache;
import app.game.pref.GameTimePref;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import base.common.utils.CheckUtils;
import logging2.GameLog;
import json.JsonReader2;

/**
 * 斋月活动
 */
public class RamadanConfigHandler extends ApiBaseHandler {
    public RamadanConfigHandler(Object callbackTarget) {
        super(callbackTarget);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logMessage("RamadanConfigHandler, errorCode:" + errorCode);
        // Network and server errors are posted with onOff false and the error code.
        new Result(callbackTarget, false, errorCode).post();
    }

    @Override
    public void onSuccess3(JsonReader2 reader) {
        try {
            // A null or invalid reader is reported as a failure with errorCode 0, which sets it
            // apart from the network error path.
            if(CheckUtils.isNotNull(reader) && reader.isValid()){
                GameLog.logDebug("RamadanConfigHandler config:" + reader.toString());
                GameTimePref.recordTime("GameRamadanRefreshTime");
                GameActivityCache.saveRamadanJson(reader.getString("result"));
                new Result(callbackTarget, true, 0).post();
            } else {
                new Result(callbackTarget, false, 0).post();
            }
        } catch (Throwable e) {
            // Exceptions are swallowed without logging and posted as a failure with errorCode 0.
            new Result(callbackTarget, false, 0).post();
        }
    }

    public static class Result extends BaseResult {

        protected Result(Object callbackTarget, boolean onOff, int errorCode) {
            super(callbackTarget, onOff, errorCode);
        }
    }
}

/*
 * Handles the reply to an API call: an error is only logged, and a JSON reply whose result field
 * is true records the upload time through AppUpdatePref.
 */
package com.game.net.sockethandler;

import com.lanvalix.net.utils.ApiBaseHandler;

import app.game.pref.AppUpdatePref;
import logging2.GameLog;
import json.JsonReader2;

public class CollectAppSpaceHandler extends ApiBaseHandler {

    public CollectAppSpaceHandler(Object callbackTarget) {
        super(callbackTarget);
    }

    @Override
    public void onError(int errorCode, String msg) {
        GameLog.logDebug("CollectAppSpaceHandler error: " + errorCode);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("CollectAppSpaceHandler json: " + json.toString());
        boolean result = json.getBoolean("result");
        // When result is false, no timestamp is saved and nothing else happens.
        if (result) {
            AppUpdatePref.saveAppSpaceUploadTimestamp();
        }
    }

}

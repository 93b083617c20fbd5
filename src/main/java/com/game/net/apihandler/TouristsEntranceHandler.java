/*
 * Asks the server whether the tourist entrance should be shown and records the answer in app
 * preferences. onComplete queues the secure API call with this handler as its callback, and
 * onSuccess3 stores the inverse of the server flag.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;

import base.common.logger.TestLogger;

import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;

import json.JsonReader2;
import app.game.pref.TopTopAppPref;

public class TouristsEntranceHandler extends ApiAuthSecretBaseHandler {

    public TouristsEntranceHandler(Object target) {
        super(target);
    }

    @Override
    public void onComplete() {
        //请求游客入口状态
        ApiClientFactory.createSecureApiService().showTouristsEntrance().enqueue(this);
    }

    @Override
    public void onError(int errorCode, String msg) {
        TestLogger.logDebug("TouristsEntranceHandler errorCode: " +errorCode);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TestLogger.logDebug("TouristsEntranceHandler json: " +json);
        boolean showFlag = json.getBoolean("showFlag");
        // Runs on every successful reply, before the flag is stored.
        TopTopAppPref.markNoTouristLoginRecord();
        // Inverted: a showFlag of true stores false, and a showFlag of false stores true.
        TopTopAppPref.setLoginWithNoTourist(!showFlag);
    }
}

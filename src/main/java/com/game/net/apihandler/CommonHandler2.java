/*
 * Logs the outcome of a request whose response is not used further: a failure logs only its error
 * code and a success logs the whole JSON response at debug level.
 */
package com.game.net.apihandler;

import com.lanvalix.net.utils.ApiBaseHandler;
import json.JsonReader2;
import logging2.GameLog;

public class CommonHandler2 extends ApiBaseHandler {

    public CommonHandler2(Object context) {
        super(context);
    }

    @Override
    public void onError(final int errorCode, String msg) {
        GameLog.logDebug("CommonHandler error: " + errorCode);
    }

    @Override
    public void onSuccess3(JsonReader2 respObj) {
        // String.valueOf writes "null" here instead of throwing when the response is null.
        GameLog.logDebug("CommonHandler json: " + String.valueOf(respObj));
    }
}

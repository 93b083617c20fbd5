/*
 * Handles a flower prize request by logging only, the error code on failure and the response JSON
 * on success, without storing or posting anything.
 */
package com.game.net.apihandler;

import com.lanvalix.net.utils.ApiBaseHandler;
import json.JsonReader2;
import logging2.GameLog;

public class FlowerPrizeHandler extends ApiBaseHandler {

    public FlowerPrizeHandler(Object context) {
        super(context);
    }

    @Override
    public void onError(final int errorCode, String msg) {
        GameLog.logDebug("FlowerPrizeHandler error: " + errorCode);
    }

    @Override
    public void onSuccess3(JsonReader2 respObj) {
        GameLog.logDebug("FlowerPrizeHandler json: " + respObj.toString());
    }
}

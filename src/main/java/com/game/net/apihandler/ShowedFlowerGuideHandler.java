/*
 * Callback for a flower-guide request whose outcome is only logged at debug level: the error code
 * on failure and the whole JSON body on success, with no stored state and no posted result.
 */
package com.game.net.apihandler;

import com.lanvalix.net.utils.ApiBaseHandler;

import json.JsonReader2;
import logging2.GameLog;

public class ShowedFlowerGuideHandler extends ApiBaseHandler  {

    public ShowedFlowerGuideHandler(Object target) {
        super(target);
    }

    @Override
    public void onError(int errorCode, String msg) {
        GameLog.logDebug("ShowedFlowerGuideHandler error: " + errorCode);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("ShowedFlowerGuideHandler json: " + json.toString());
    }
}

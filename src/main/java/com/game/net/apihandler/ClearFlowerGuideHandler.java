/*
 * Handles the reply to a flower-guide clear request: on success it stores false for the top
 * red-point preference, and errors are ignored.
 */
package com.game.net.apihandler;

import com.lanvalix.net.utils.ApiBaseHandler;

import json.JsonReader2;
import app.game.pref.GamePref;

public class ClearFlowerGuideHandler extends ApiBaseHandler {

    public ClearFlowerGuideHandler(Object target) {
        super(target);
    }

    @Override
    public void onError(int errorCode, String msg) {
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GamePref.saveShowTopShowRedPoint(false);
    }
}

/*
 * Saves share texts received from the server. The response object holds "app" and "room" objects,
 * each with "en" and "ar" strings, and the four strings go into GameShareStringPref before the
 * update time is stamped. Errors are only logged.
 */
package com.game.net.apihandler;

import app.game.pref.GameShareStringPref;
import app.game.pref.GameTimePref;
import base.common.utils.CheckUtils;
import com.lanvalix.net.utils.ApiBaseHandler;
import json.JsonReader2;
import logging2.GameLog;

public class GameStringConfigHandler extends ApiBaseHandler {
    public GameStringConfigHandler() {
        super("DEFAULT_NET_TAG");
    }

    @Override
    public void onError(int errorCode, String msg) {
        GameLog.logMessage("GameConfigForbidHandler, errorCode:" + errorCode);
    }

    @Override
    public void onSuccess3(JsonReader2 respObj) {
        try {
            GameLog.logMessage("GameStringConfigHandler, onSuccess:" + respObj);
            // A response that is not an object, such as a JSON array, is ignored and the stored
            // texts stay untouched.
            if (CheckUtils.isNotNull(respObj) && respObj.isObject()) {
                JsonReader2 app = respObj.getOptionalJsonObject("app");
                GameShareStringPref.saveShareAppEnText(app.getString("en"));
                GameShareStringPref.saveShareAppArText(app.getString("ar"));

                JsonReader2 room = respObj.getOptionalJsonObject("room");
                GameShareStringPref.saveShareGameRoomEnText(room.getString("en"));
                GameShareStringPref.saveShareGameRoomArText(room.getString("ar"));

                // Stamped last, so the time is recorded only when all four texts were saved
                // without an exception; a throw earlier skips the remaining saves and this stamp.
                GameTimePref.recordTime("GameStringConfigUpdateTime");
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }
}

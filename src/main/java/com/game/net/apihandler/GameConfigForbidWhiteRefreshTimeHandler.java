/*
 * Stores the forbid white list fetched from the server. On success the whole response is kept as a
 * string in GameAssistPref and the refresh moment is stamped in GameTimePref. An error is only
 * logged and leaves the stored list as it was.
 */
package com.game.net.apihandler;

import app.game.pref.GameAssistPref;
import app.game.pref.GameTimePref;
import base.common.utils.CheckUtils;
import com.lanvalix.net.utils.ApiBaseHandler;
import json.JsonReader2;
import logging2.GameLog;

public class GameConfigForbidWhiteRefreshTimeHandler extends ApiBaseHandler {
    public GameConfigForbidWhiteRefreshTimeHandler() {
        super("DEFAULT_NET_TAG");
    }

    @Override
    public void onError(int errorCode, String msg) {
        GameLog.logMessage("GameConfigForbidWhiteRefreshTime, errorCode:" + errorCode);
    }

    @Override
    public void onSuccess3(JsonReader2 respObj) {
        try {
            GameLog.logMessage("GameConfigForbidWhiteRefreshTime, onSuccess");
            if (CheckUtils.isNotNull(respObj)) {
                // The time is stamped before the list is saved, so it is recorded even if saving
                // throws.
                GameTimePref.recordTime("GameConfigForbidWhiteRefreshTime");
                GameAssistPref.saveForbidWhiteList(respObj.toString());
            }

        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }
}

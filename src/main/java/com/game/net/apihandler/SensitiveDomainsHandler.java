/*
 * Refreshes locally stored filter lists from the server. The "result" object may carry "trust" and
 * "shield" website lists and password and account sensitive word lists, and each one present is
 * saved as a JSON string into GameAssistPref. Errors are only logged and leave the stored lists as
 * they were.
 */
package com.game.net.apihandler;

import app.game.pref.GameAssistPref;
import app.game.pref.GameTimePref;
import base.common.utils.CheckUtils;
import com.lanvalix.net.utils.ApiBaseHandler;
import json.JsonReader2;
import logging2.GameLog;

public class SensitiveDomainsHandler extends ApiBaseHandler {
    public SensitiveDomainsHandler(Object context) {
        super(context);
    }

    @Override
    public void onError(int errorCode, String msg) {
        GameLog.logMessage("SensitiveDomainsHandler, errorCode:" + errorCode);
    }

    @Override
    public void onSuccess3(JsonReader2 respObj) {
        try {
            GameLog.logMessage("SensitiveDomainsHandler, onSuccess json: " + respObj);
            if (CheckUtils.isNotNull(respObj)) {
                // A response without "result" changes nothing, not even the refresh time.
                JsonReader2 result = respObj.getOptionalJsonObject("result");

                if (CheckUtils.isNotNull(result)) {
                    // Stamped as soon as "result" exists, even if none of the four lists is
                    // present.
                    GameTimePref.recordTime("SensitiveDomainsRefreshTime");

                    JsonReader2 trust = result.getOptionalJsonObject("trust");
                    // Each list is checked on its own: a missing or non-array field keeps its
                    // previously saved value while the others are still saved.
                    if (CheckUtils.isNotNull(trust) && trust.isArray()) {
                        GameAssistPref.saveWhiteWebsiteList(trust.toJsonString());
                    }

                    JsonReader2 shield = result.getOptionalJsonObject("shield");
                    if (CheckUtils.isNotNull(shield) && shield.isArray()) {
                        GameAssistPref.saveForbidWebsiteList(shield.toJsonString());
                    }

                    JsonReader2 passwordSensitiveWords = result.getOptionalJsonObject("passwordSensitiveWords");
                    if (CheckUtils.isNotNull(passwordSensitiveWords) && passwordSensitiveWords.isArray()) {
                        GameAssistPref.savePasswordSensitiveWords(passwordSensitiveWords.toJsonString());
                    }

                    JsonReader2 accountSensitiveWords = result.getOptionalJsonObject("accountSensitiveWords");
                    if (CheckUtils.isNotNull(accountSensitiveWords) && accountSensitiveWords.isArray()) {
                        GameAssistPref.saveAccountSensitiveWords(accountSensitiveWords.toJsonString());
                    }
                }
            }

        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }
}

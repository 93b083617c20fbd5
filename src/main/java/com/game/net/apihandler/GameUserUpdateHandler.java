/*
 * Sends one profile update chosen by updateType and turns the reply into a Result posted to
 * callbackTarget. The constructor stores every candidate value, but onComplete sends just the one
 * that matches updateType: 1 sends name, 2 sends intValue as text, 3 sends userId as text, and 4
 * sends countryCode. Any other type sends nothing. The request is enqueued with this handler as
 * its callback, so the reply arrives in onSuccess3 or onError. Both post a Result that echoes
 * updateType, so the receiver can tell which update finished.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.lanvalix.convert.JsonUserParser;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

public class GameUserUpdateHandler extends ApiAuthSecretBaseHandler {

    /**
     * Starts at -1, which matches no branch in onComplete, until the constructor replaces it.
     */
    private int updateType = -1;

    private String name;
    private String extraName;
    private long userId;
    private int intValue;
    private String countryCode;

    public GameUserUpdateHandler(Object activity, int updateType, String name, String extraName, long userId, int intValue, String countryCode) {
        super(activity);
        this.updateType = updateType;
        this.name = name;
        this.extraName = extraName;
        this.userId = userId;
        this.intValue = intValue;
        this.countryCode = countryCode;
    }


    @Override
    public void onComplete() {
        // Each branch passes updateType along with its single value. For example, updateType 2
        // with intValue 1 makes the gender call receive the string "1".
        if (updateType == 1) {
            ApiClientFactory.createSecureApiService().updateName(this.updateType, name)
                    .enqueue(GameUserUpdateHandler.this);
        } else if (updateType == 3) {
            ApiClientFactory.createSecureApiService().updateBirthday(this.updateType, String.valueOf(userId))
                    .enqueue(GameUserUpdateHandler.this);
        } else if (updateType == 2) {
            ApiClientFactory.createSecureApiService().updateGender(this.updateType, String.valueOf(intValue))
                    .enqueue(GameUserUpdateHandler.this);
        } else if (updateType == 4) {
            ApiClientFactory.createSecureApiService().updateCountryCode(this.updateType, countryCode)
                    .enqueue(GameUserUpdateHandler.this);
        }
    }


    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("GameUserUpdateHandler, onFailure,errorCode:" + errorCode);
        // A failure keeps the received error code and reports isPreAudit as false.
        new Result(callbackTarget, false, errorCode, false, updateType).post();
    }

    @Override
    public void onSuccess3(JsonReader2 reader) {

        // The user data is read from the user_basic node when a reply is present. Otherwise the
        // raw reply is passed to the parser as it is.
        JsonReader2 user = reader;
        if (CheckUtils.isNotNull(reader)) {
            user = reader.getJsonNode("user_basic");
        }

        UserInfo userInfo = JsonUserParser.parseFullUserInfo(user);

        // The country values come from the top level of the reply, not from user_basic. Any
        // exception here is logged and swallowed, so it cannot stop a Result from being posted.
        try {
            // 国籍信息
            MeExtendPref.saveCountryCode(reader.getString("countryCode"));
            MeExtendPref.saveCountryFlag(reader.getString("nationalFlag"));
            MeExtendPref.saveCountryName(reader.getString("countryTitle"));
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        GameLog.logDebug("GameUserUpdateHandler, onSuccess, updateType:" + updateType + "," + reader);
        // A reply that parses to no user is reported as a failure with code 0. By this point the
        // country values have already been saved.
        if (CheckUtils.isNull(userInfo)) {
            new Result(callbackTarget, false, 0, false, updateType).post();
            return;
        }

        // isPreAudit falls back to false when the reply lacks that key.
        boolean isPreAudit = reader.getBooleanOrDefault("isPreAudit", false);
        new Result(callbackTarget, true, 0, isPreAudit, updateType).post();
    }

    /**
     * Adds isPreAudit and the echoed updateType to the base success flag and error code.
     */
    public static class Result extends BaseResult {
        public boolean isPreAudit;
        public int updateType;

        public Result(Object activity, boolean success, int errorCode, boolean isPreAudit, int updateType) {
            super(activity, success, errorCode);
            this.isPreAudit = isPreAudit;
            this.updateType = updateType;
        }
    }
}

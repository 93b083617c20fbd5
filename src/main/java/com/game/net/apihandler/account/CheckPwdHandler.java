/*
 * Asks whether the account has a password and delivers the answer as a posted Result that carries
 * the callback target. Each path posts exactly one Result: errors post success false with empty
 * fields, and replies post success true with error code 0.
 */
package com.game.net.apihandler.account;

import base.common.utils.CheckUtils;

import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import json.JsonReader2;
import logging2.GameLog;

public class CheckPwdHandler extends ApiBaseHandler {

    /**
     * Event payload; phone and prefix stay null on error or when the reply has no result node.
     */
    public static class Result extends BaseResult {

        public boolean havePwd;
        public String phone;
        public String prefix;

        protected Result(Object callbackTarget, boolean success, int errorCode, boolean havePwd, String phone, String prefix) {
            super(callbackTarget, success, errorCode);
            this.havePwd = havePwd;
            this.phone = phone;
            this.prefix = prefix;
        }
    }

    public CheckPwdHandler(Object target) {
        super(target);
    }

    @Override
    public void onError(int errorCode, String msg) {
        GameLog.logDebug("CheckPwdHandler errorCode: " +errorCode);
        new Result(callbackTarget, false, errorCode, false, null, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("CheckPwdHandler json: " +json.toString());
        JsonReader2 result = json.getJsonNode("result");
        boolean havePwd = false;
        String phone = null;
        String prefix = null;
        // A reply without a result node still counts as a success, with havePwd false.
        if (CheckUtils.isNotNull(result)) {
            // The password flag is read from the field named right.
            havePwd  = result.getBoolean("right");
            phone = result.getString("phone");
            prefix = result.getString("prefix");
        }
        new Result(callbackTarget, true, 0, havePwd, phone, prefix).post();
    }
}

/*
 * Replaces the account's bound phone number using a verification code and token gathered earlier.
 * onComplete sends the request with the handler as the callback, and the outcome is posted as a
 * Result to callbackTarget.
 */
package com.lanvalix.net.handler.account;

import app.net.ApiClientFactory;
import base.sys.utils.MeExtendHelper;

import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.ApiCompletionCallback;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;

/**
 * 更换手机号绑定
 *
 */
public class ChangeBindPhoneHandler extends ApiBaseHandler implements ApiCompletionCallback {
    private String prefix;
    private String number;
    private String verifyCode;
    private String verifyToken;

    public ChangeBindPhoneHandler(Object callbackTag, String prefix, String number, String verifyCode, String verifyToken) {
        super(callbackTag);
        this.prefix = prefix;
        this.number = number;
        this.verifyCode = verifyCode;
        this.verifyToken = verifyToken;
    }

    @Override
    public void onComplete() {
        // The service call takes number before prefix, the reverse of the constructor's order.
        ApiClientFactory.createSecureApiService().replacePhone(number, prefix, verifyCode, verifyToken).enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        new ChangeBindPhoneHandler.Result(callbackTarget, false, errorCode).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonReader) {
        boolean result = jsonReader.getBoolean("result");
        // Only an accepted change touches local state: the current user id is copied into the top
        // id and the forced-bind flag is cleared.
        if (result) {
            MeExtendHelper.setTopId(MeExtendHelper.getUserId());
            MeExtendPref.saveForceBindAccount(false);
        }
        // A refused change is posted with flag false and errorCode 0, while onError forwards
        // whatever code it received.
        new ChangeBindPhoneHandler.Result(callbackTarget, result, 0).post();
    }

    public static class Result extends BaseResult {
        public Result(Object tag, boolean flag, int errorCode) {
            super(tag, flag, errorCode);
        }
    }
}

/*
 * Binds a phone number to the current account using a token and verification code, passing the
 * phone through ExpFormatUtils.format before sending. A successful bind sets the top id to the
 * current user id and clears the force-bind flag. A Result holding only the success flag and error
 * code is then posted.
 */
package com.lanvalix.net.handler.account;

import app.net.ApiClientFactory;
import base.auth.utils.AuthLogger;
import base.common.logger.TopLog;
import base.common.utils.ExpFormatUtils;
import base.sys.utils.MeExtendHelper;
import json.JsonReader2;

import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.convert.ResultConverter;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;

public class AuthBindPhoneV3Handler extends ApiAuthSecretBaseHandler {
    private String token;
    private String phone;
    private String verifyCode;

    public AuthBindPhoneV3Handler(Object callbackTarget, String token, String phone, String verifyCode) {
        super(callbackTarget);
        this.token = token;
        this.phone = phone;
        this.verifyCode = verifyCode;
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService()
                .bindPhoneV3(ExpFormatUtils.format(phone),
                        token,
                        verifyCode)
                .enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        new Result(callbackTarget, false, errorCode).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        // Success comes from the generic result check, or failing that from result.isBound. A
        // missing or unreadable node is logged and leaves bindOk false.
        boolean bindOk = ResultConverter.isResultOk(json);
        if (!bindOk) {
            try {
                JsonReader2 reader2 = json.getJsonNode("result");
                bindOk = reader2.getBoolean("isBound");
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }

        if (bindOk) {
            MeExtendHelper.setTopId(MeExtendHelper.getUserId());
            MeExtendPref.saveForceBindAccount(false);
        }

        AuthLogger.logAuthDebug("AuthBindPhoneV3Handler onSuccess:" + json);

        // The code is 0 whenever a response arrived, even if bindOk is false.
        new Result(callbackTarget, bindOk, 0).post();
    }

    public static class Result extends BaseResult {
        public Result(Object obj, boolean flag, int errorCode) {
            super(obj, flag, errorCode);
        }
    }
}

/*
 * Checks a phone verification code with the server, sending the application id along. It posts a
 * Result that echoes prefix, number and code back to callbackTarget.
 */
package com.lanvalix.net.handler.account;

import app.net.ApiClientFactory;
import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;

import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.ApiCompletionCallback;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;

/**
 * 手机号验证码认证
 *
 */
public class PhoneVcodeCheckHandler extends ApiBaseHandler implements ApiCompletionCallback {
    private String prefix;
    private String number;
    private String verifyCode;

    public PhoneVcodeCheckHandler(Object callbackTag, String prefix, String number, String verifyCode) {
        super(callbackTag);
        this.prefix = prefix;
        this.number = number;
        this.verifyCode = verifyCode;
    }

    @Override
    public void onComplete() {
        // The application id from AppInfoUtils is sent on every check, between the number and the
        // code.
        ApiClientFactory.createSecureApiService().checkVerifyCode(prefix, number, AppInfoUtils.INSTANCE.getApplicationId(), verifyCode).enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        new PhoneVcodeCheckHandler.Result(callbackTarget, false, errorCode, null, prefix, number, verifyCode).post();
    }

    @Override
    public void onSuccess3(JsonReader2 result) {
        // Success depends only on the reply being non-null and valid; none of its fields are read,
        // and userInfo is null on every path.
        if (CheckUtils.isNotNull(result) && result.isValid()) {
            UserInfo userInfo = null;
            new PhoneVcodeCheckHandler.Result(callbackTarget, true, 0, userInfo, prefix, number, verifyCode).post();
        } else {
            // An invalid reply uses the fixed errorCode 1000, as PhoneCheckHandler does.
            new PhoneVcodeCheckHandler.Result(callbackTarget, false, 1000, null, prefix, number, verifyCode).post();
        }
    }

    /**
     * Non-static inner result; prefix, number and verifycode are copied from the handler's own
     * fields on every path.
     */
    public class Result extends BaseResult {
        public UserInfo userInfo;
        public String prefix;
        public String number;
        public String verifycode;

        protected Result(Object tag, boolean flag, int errorCode, UserInfo userInfo, String prefix, String number, String verifycode) {
            super(tag, flag, errorCode);
            this.userInfo = userInfo;
            this.prefix = prefix;
            this.number = number;
            this.verifycode = verifycode;
        }
    }
}

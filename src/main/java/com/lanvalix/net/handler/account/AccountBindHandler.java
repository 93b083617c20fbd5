/*
 * Binds a Facebook, Google, Huawei or Snapchat account to the current user and reports the outcome
 * to a callback target. onComplete picks the endpoint from the login type and enqueues the call
 * with this handler as the callback. onSuccess3 decides whether the bind worked and onError covers
 * failures. Both post a Result carrying the bind id and login type, so the receiver can tell which
 * bind it answers.
 */
package com.lanvalix.net.handler.account;

import app.net.ApiClientFactory;
import base.auth.model.LoginType;
import base.auth.utils.AuthLogger;
import base.common.logger.TopLog;
import json.JsonReader2;

import com.lanvalix.net.convert.ResultConverter;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;

public class AccountBindHandler extends ApiAuthSecretBaseHandler {
    /**
     * Selects the endpoint in onComplete; a type that matches none of the four branches sends no
     * request, so no Result is posted.
     */
    private LoginType loginType;
    private String    bindId;

    /**
     * Sent only on the Snapchat branch; the other endpoints take just bindId and accessToken.
     */
    private String    snapId;
    private String    snapSecret;
    private String    accessToken;

    public AccountBindHandler(Object target, LoginType loginType, String snapId, String snapSecret, String bindId, String accessToken) {
        super(target);
        this.loginType = loginType;
        this.bindId = bindId;

        this.snapId = snapId;
        this.snapSecret = snapSecret;
        this.accessToken = accessToken;
    }

    @Override
    public void onComplete() {
        if (LoginType.Facebook == loginType) {
            ApiClientFactory.createSecureApiService()
                    .bindFacebook(bindId, accessToken)
                    .enqueue(this);
        } else if (LoginType.Google == loginType) {
            ApiClientFactory.createSecureApiService()
                    .bindGoogle(bindId, accessToken)
                    .enqueue(this);
        } else if (LoginType.Huawei == loginType) {
            ApiClientFactory.createSecureApiService()
                    .bindHuawei(bindId, accessToken)
                    .enqueue(this);
        }else if (LoginType.SnapChat == loginType) {
            ApiClientFactory.createSecureApiService()
                    .bindSnapchat(bindId,snapId, snapSecret,accessToken)
                    .enqueue(this);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        new Result(callbackTarget, false, errorCode, bindId, loginType).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        // Two success signals are accepted: the generic result check, or failing that
        // result.isBound. If "result" is missing or unreadable, the throwable is logged and bindOk
        // stays false, so a malformed body becomes a failed bind.
        boolean bindOk = ResultConverter.isResultOk(json);
        if (!bindOk) {
            try {
                bindOk = json.getJsonNode("result").getBoolean("isBound");
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }

        AuthLogger.logAuthDebug("AccountBindHandler onSuccess:bindId:" + bindId + ",json:" + json + ",result:" + bindOk);

        // The error code is 0 even when bindOk is false; nonzero codes come only through onError.
        new Result(callbackTarget, bindOk, 0, bindId, loginType).post();
    }

    public static class Result extends BaseResult {
        public String     bindId;
        public LoginType  loginType;

        protected Result(Object target, boolean flag, int errorCode, String bindId, LoginType loginType) {
            super(target, flag, errorCode);
            this.bindId = bindId;
            this.loginType = loginType;
        }
    }
}

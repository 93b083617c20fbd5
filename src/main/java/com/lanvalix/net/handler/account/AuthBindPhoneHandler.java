/*
 * Binds a phone number and password to the current user, identified by MeService.getMeUid(). It
 * posts a Result whose flag is the server's boolean "result" field.
 */
package com.lanvalix.net.handler.account;

import app.net.ApiClientFactory;
import base.common.utils.CheckUtils;
import base.sys.utils.MeExtendHelper;
import json.JsonReader2;

import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.ApiCompletionCallback;
import com.lanvalix.net.utils.BaseResult;

public class AuthBindPhoneHandler extends ApiBaseHandler implements ApiCompletionCallback {
    private String verifyCode;
    private String countryCode;
    private String phone;
    private String password;

    public AuthBindPhoneHandler(Object obj, String verifyCode, String countryCode, String phone, String password) {
        super(obj);
        this.verifyCode = verifyCode;
        this.countryCode = countryCode;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onComplete() {
        // Integer.parseInt throws NumberFormatException when countryCode is null or not a whole
        // number, and it does so before any request is enqueued.
        ApiClientFactory.createSecureApiService()
                .bindPhone(MeService.getMeUid(), Integer.parseInt(countryCode), verifyCode, password, phone)
                .enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        new Result(callbackTarget, false, errorCode).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        boolean result = json.getBoolean("result");

        // Local state changes only when the server confirms the bind and a non-blank phone was
        // supplied: the top id becomes the current user id and the force-bind flag is cleared.
        if (CheckUtils.isNotBlank(phone) && result) {
            MeExtendHelper.setUserPwd(phone);
            MeExtendHelper.setTopId(MeExtendHelper.getUserId());
            MeExtendPref.saveForceBindAccount(false);
        }

        new Result(callbackTarget, result, 0).post();
    }

    public static class Result extends BaseResult {
        public Result(Object obj, boolean flag, int errorCode) {
            super(obj, flag, errorCode);
        }
    }
}

package com.lanvalix.net.handler;

import app.net.ApiClientFactory;

import base.common.logger.TopLog;
import base.sys.utils.MeExtendHelper;

import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.ApiCompletionCallback;
import com.lanvalix.net.utils.BaseResult;

import json.JsonReader2;

/**
 * 设置登录密码
 */
public class SetPwdHandler extends ApiBaseHandler implements ApiCompletionCallback{

    private String password;

    public SetPwdHandler(Object callbackTarget,String pwd) {
        super(callbackTarget);
        this.password = pwd;
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().setPassword(password).enqueue(this);
    }

    /**
     * Failure reports the error code as flag, with result false.
     */
    @Override
    public void onError(int errorCode, String msg) {
        TopLog.logDebug("SetPwdHandler errorCode: " + errorCode);
        Result result = new Result(callbackTarget, false, errorCode, false);
        result.post();
    }

    /**
     * Stores the password locally and sets the top id to the current user id only when the
     * response's result is true. isSenderAlive is true here, and the
     * server's result flag is carried separately.
     */
    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logDebug("SetPwdHandler json: " + json.toString());
        boolean result = json.getBoolean("result");
        if (result) {
            MeExtendHelper.setUserPwd(password);
            MeExtendHelper.setTopId(MeExtendHelper.getUserId());
        }
        Result r = new Result(callbackTarget, true, 0, result);
        r.post();
    }

    public static class Result extends BaseResult {

        public boolean result;

        protected Result(Object callbackTarget, boolean isSenderAlive, int flag, boolean result) {
            super(callbackTarget, isSenderAlive, flag);
            this.result = result;

        }
    }
}

/*
 * Looks up the Facebook account behind a token through the secure API and posts a Result with its
 * name, avatar and social id. onComplete enqueues the request with this handler as its callback. A
 * failure posts an unsuccessful Result with the error code, and every Result echoes the token.
 */
package com.lanvalix.net.handler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import json.JsonReader2;

import app.net.ApiClientFactory;

public class FacebookQueryHandler extends ApiAuthSecretBaseHandler {

    private String token;

    public FacebookQueryHandler(Object sender,String token) {
        super(sender);
        this.token = token;
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().facebookAccount(token).enqueue(this);
    }

    @Override
    public void onError(int error, String msg) {
        TopLog.logDebug("FacebookQueryHandler, onFailure errorCode:" + error);
        new Result(callbackTarget, false, error,"","","",token).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logDebug("FacebookQueryHandler, onSuccess json:" + json);
        try {
            // A null or invalid body, or any throwable while reading the three fields, leads to an
            // unsuccessful Result with flag 0 and blank strings.
            if (CheckUtils.isNotNull(json) && json.isValid()) {
                String name = json.getString("name");
                String avatar = json.getString("picUrl");
                String fbOid = json.getString("socialId");
                new Result(callbackTarget, true, 0,name,avatar,fbOid,token).post();
                return;
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        new Result(callbackTarget, false, 0,"","","",token).post();
    }

    public static class Result extends BaseResult {

        public String name;

        public String avatar;

        public String fbOid;

        public String token;

        /**
         * True as the second argument marks a successful lookup.
         */
        protected Result(Object sender, boolean isSenderAlive,int flag,String name,String avatar,String fbOid,String token) {
            super(sender, isSenderAlive, flag);
            this.name = name;
            this.avatar = avatar;
            this.fbOid = fbOid;
            this.token = token;
        }
    }
}

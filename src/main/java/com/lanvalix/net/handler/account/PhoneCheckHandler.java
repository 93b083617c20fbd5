/*
 * Asks the server for the status of a phone number given as prefix and number. The posted Result
 * carries the server's status and user id and echoes the prefix and number. Replies arrive through
 * onSuccess3, onError or handleErrorResponse, and each of these posts one Result.
 */
package com.lanvalix.net.handler.account;

import app.net.ApiClientFactory;
import base.common.utils.CheckUtils;

import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.lanvalix.net.utils.LoginBaseResult;
import json.JsonReader2;

/**
 * 验证手机号
 */
public class PhoneCheckHandler extends ApiAuthSecretBaseHandler {
    private String prefix;
    private String number;

    public PhoneCheckHandler(Object callbackTag, String prefix, String number) {
        super(callbackTag);
        this.prefix = prefix;
        this.number = number;
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().checkPhoneStatus(prefix, number).enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Errors report status 0 and userId 0, the same values used for an invalid reply.
        new Result(callbackTarget, false, errorCode, prefix, number, 0, 0).post();
    }

    @Override
    public void onSuccess3(JsonReader2 result) {
        // A null or invalid reply counts as failure and is posted with the fixed errorCode 1000
        // instead of a server code.
        if (CheckUtils.isNotNull(result) && result.isValid()) {
            int status = result.getInt("status");
            long userId = result.getLong("userId");
            new Result(callbackTarget, true, 0, prefix, number, status, userId).post();
        } else {
            new Result(callbackTarget, false, 1000, prefix, number, 0, 0).post();
        }
    }

    /**
     * Forbid info from the reply's data node is attached only for codes passing isUserUglyError
     * with a valid reply and data node; every other case posts through onError with an empty
     * message.
     */
    public void handleErrorResponse(int errorCode, JsonReader2 jsonReader) {
        if (ErrorTipUtils.isUserUglyError(errorCode) && CheckUtils.isNotNull(jsonReader) && jsonReader.isValid()) {
            JsonReader2 dataJson = jsonReader.getJsonNode("data");
            if (CheckUtils.isNotNull(dataJson) && dataJson.isValid()) {
                Result result = new Result(callbackTarget, false, errorCode, prefix, number, 0, 0);
                result.buildForbidInfo(dataJson);
                result.post();
                return;
            }
            onError(errorCode, "");
        } else {
            onError(errorCode, "");
        }
    }

    /**
     * Non-static inner class, so each instance holds a reference to the handler that made it. Its
     * protected constructor limits creation to this package and subclasses; note the parameter
     * order resultStatus, userId.
     */
    public class Result extends LoginBaseResult {
        public String prefix;
        public String number;
        public long userId;
        public int resultStatus;

        protected Result(Object tag, boolean flag, int errorCode, String prefix, String number, int resultStatus, long userId) {
            super(tag, flag, errorCode);
            this.prefix = prefix;
            this.number = number;
            this.userId = userId;
            this.resultStatus = resultStatus;
        }
    }
}

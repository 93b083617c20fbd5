/*
 * Handles the server's answer to the second auth step. When the result is OK it stores the shared
 * key given to the constructor and completes the callback; otherwise it reports 1000 through
 * onError.
 */
package com.lanvalix.net.handler.auth;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.net.convert.ResultConverter;
import com.lanvalix.net.utils.ApiCompletionCallback;

import json.JsonReader2;

/**
 * 認證流程，第二步创建加密通道
 *
 */
public class AuthStepSecondHandler extends com.lanvalix.net.utils.AuthResponseHandler {

    private byte[] sharedKey;

    public AuthStepSecondHandler(byte[] sharedKey, ApiCompletionCallback callback) {
        super(callback);
        this.sharedKey = sharedKey;
    }

    @Override
    public void onSuccess3(JsonReader2 response) {
        HttpLog.httpD("AuthStepSecondHandler onSuccess:" + response);
        boolean resultOk = ResultConverter.isResultOk(response);
        if (resultOk) {
            // The key is saved and isGettingKey is cleared before onComplete, so the key is
            // already stored when the callback runs.
            NetSecurityUtils.setSharedKeyBytes(sharedKey);
            NetSecurityUtils.isGettingKey.set(false);
            callback.onComplete();
            HttpLog.httpD("AuthStepSecondHandler onSuccess: shared key saved");
        } else {
            onError(1000, "");
        }
    }

}

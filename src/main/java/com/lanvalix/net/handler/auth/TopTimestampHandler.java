/*
 * Saves the server time offset from "diff". It then either fetches the secret key with the stored
 * public key or, when no auth is needed, clears isGettingKey, completes the callback and runs
 * queued requests.
 */
package com.lanvalix.net.handler.auth;

import app.api.AuthApi;
import app.api.RequestQueue;

import base.common.logger.TopLog;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.net.utils.ApiCompletionCallback;

import json.JsonReader2;

import ixdevik.micosocket.SecretUtils;

/**
 * 時間同步，並繼續下一步認證
 */
public class TopTimestampHandler extends com.lanvalix.net.utils.AuthResponseHandler {

    public TopTimestampHandler(ApiCompletionCallback callback) {
        super(callback);
    }

    @Override
    public void onSuccess3(JsonReader2 response) {
        try {
            HttpLog.httpD("TopTimestampHandler onSuccess:" + response);

            long timeoffset = response.getLong("diff");
            SecretUtils.saveTopTimestamp(timeoffset);

            // On the fetch path isGettingKey stays set, and the callback is passed on to
            // AuthApi.fetchSecretKey rather than completed here.
            if (SecretUtils.isNeedAuth()) {

                String publicKey = SecretUtils.getPublicKey();
                AuthApi.fetchSecretKey(publicKey, callback);
            } else {
                SecretUtils.isGettingKey.set(false);
                callback.onComplete();
                RequestQueue.runAll();
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            onError(1000, "");
        }
    }
}

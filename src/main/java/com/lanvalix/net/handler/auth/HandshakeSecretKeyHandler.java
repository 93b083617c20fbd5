/*
 * Stores the keys returned by the secret-key handshake, then completes the callback, runs queued
 * requests and, for a logged-in user, starts AuthApi.authSecret. Any exception while reading or
 * decrypting falls back to onError(1000), which also resets the key-fetch flags.
 */
package com.lanvalix.net.handler.auth;

import app.api.AuthApi;
import app.api.RequestQueue;

import base.common.logger.TopLog;

import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.net.utils.ApiCompletionCallback;

import json.JsonReader2;

import ixdevik.micosocket.SecretUtils;

/**
 * 建立加密通道回调
 *
 */
public class HandshakeSecretKeyHandler extends AuthResponseHandler {

    public HandshakeSecretKeyHandler(ApiCompletionCallback callback) {
        super(callback);
    }

    @Override
    public void onSuccess3(JsonReader2 response) {
        try {
            SecretUtils.isGettingKey.set(false);
            TopLog.logDebug("HandSecretKeyHandler onSuccess:" + response);
            String publicKey = response.getString("public_key");
            String aesKey = response.getString("aes_key");
            String accessKey = response.getString("access_key");
            String signatureKey = response.getString("signature_key");

            SecretUtils.setApiPublicKey(publicKey);
            // The AES and signature keys go through privateDecrypt before saving, while the public
            // and access keys are stored as received.
            SecretUtils.setAesKey(SecretUtils.privateDecrypt(aesKey));
            SecretUtils.setAccessKey(accessKey);
            SecretUtils.setSignatureKey(SecretUtils.privateDecrypt(signatureKey));
            callback.onComplete();
            // Queued requests are released only after all four keys are set.
            RequestQueue.runAll();
            if (UserPref.isLogined()) {
                AuthApi.authSecret();
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            onError(1000, "");
        }
    }

}

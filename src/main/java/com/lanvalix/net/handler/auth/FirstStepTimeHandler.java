/*
 * Handles the first auth step: it takes the server's "p", "g", "y" and "sessionId", runs
 * Crypto.keyExchange on them, and passes the derived shared key and the encoded public key to
 * SecurityAuth.sendSecretLogin with the same callback. A blank field, a null exchange result or a
 * thrown exception ends in onError(1000).
 */
package com.lanvalix.net.handler.auth;

import base.common.code.CodeUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import app.api.SecurityAuth;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.common.util.Crypto;
import com.lanvalix.net.utils.ApiCompletionCallback;

import json.JsonReader2;

/**
 * 認證流程，第一步交換密鑰
 *
 */
public class FirstStepTimeHandler extends com.lanvalix.net.utils.AuthResponseHandler {

    public FirstStepTimeHandler(ApiCompletionCallback callback) {
        super(callback);
    }

    @Override
    public void onSuccess3(JsonReader2 response) {
        HttpLog.httpD("AuthFirstStepTimeHandler onSuccess:" + response);
        String p = response.getString("p");
        String g = response.getString("g");
        String y = response.getString("y");
        String sessionId = response.getString("sessionId");

        if (CheckUtils.isBlank(p) || CheckUtils.isBlank(g) || CheckUtils.isBlank(y) || CheckUtils.isBlank(sessionId)) {
            onError(1000, "");
        } else {
            // The session id is stored before the exchange is tried, so it stays set even when the
            // exchange then fails.
            NetSecurityUtils.setSessionId(sessionId);
            try {
                // keyExchange returns one combined byte array. The two extract calls split it into
                // the shared key, which is kept as bytes, and the public key, which is passed on
                // as a string.
                byte[] exchangeKey = Crypto.keyExchange(
                        CodeUtils.stringToBytes(p),
                        CodeUtils.stringToBytes(g),
                        CodeUtils.stringToBytes(y));
                if (!CheckUtils.isNull(exchangeKey)) {
                    byte[] sharedKey = Crypto.extractSharedKey(exchangeKey);
                    byte[] publicKeyBytes = Crypto.extractPublicKeyByte(exchangeKey);
                    String publicKeyString = CodeUtils.bytesToString(publicKeyBytes);
                    HttpLog.httpD("publicKeyString:" + publicKeyString);
                    SecurityAuth.sendSecretLogin(sharedKey, publicKeyString, callback);
                } else {
                    onError(1000, "");
                }
            } catch (Throwable e) {
                // Exceptions here are logged and reported to the callback with 1000.
                TopLog.logThrowable(e);
                onError(1000, "");
            }
        }
    }
}

/*
 * Handles the reply to an authentication request on behalf of a wrapped ApiCompletionCallback. A
 * non-null body whose JSON has a blank errorCode goes to the subclass's onSuccess3. A null
 * response or body, a present errorCode, or any exception while reading reports 1000, and a
 * transport failure reports 1001. Every error passes through the onError override, which tells the
 * wrapped callback and then resets the shared key-fetching state.
 */
package com.lanvalix.net.utils;

import app.api.RequestQueue;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.net.handler.account.RenewKeyHandler;

import json.JsonReader2;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ixdevik.micosocket.SecretUtils;

public abstract class AuthResponseHandler implements Callback<ResponseBody>, ApiCallback {
    /**
     * Receives only the error outcome here; success handling is left to the subclass through
     * onSuccess3.
     */
    protected ApiCompletionCallback callback;

    public AuthResponseHandler(ApiCompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable e) {
        TopLog.logThrowable(e);
        onError(1001, "");
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // A null response is turned into 1000 before body() is touched.
        if (CheckUtils.isNull(response)) {
            onError(1000, "");
            return;
        }

        ResponseBody body = response.body();
        try {
            if (CheckUtils.isNotNull(body)) {
                JsonReader2 reader2 = new JsonReader2(body.string());
                // The server's errorCode is not forwarded; any non-blank value becomes 1000.
                if (CheckUtils.isBlank(reader2.optString("errorCode"))) {
                    onSuccess3(reader2);
                } else {
                    onError(1000, "");
                }
            } else {
                onError(1000, "");
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            onError(1000, "");
        }
    }

    /**
     * Every error, not only transport failures, also fails all queued requests and clears the
     * key-fetch flags, so a later authentication can start again.
     */
    @Override
    public void onError(int code, String msg) {
        HttpLog.httpD("MicoAuthResponseHandler onFailure:" + code);
        // The wrapped callback hears the error before queued requests are failed and the flags are
        // reset.
        callback.onError(code, msg);
        RequestQueue.failAll();
        SecretUtils.isGettingKey.set(false);
        NetSecurityUtils.isGettingKey.set(false);
        RenewKeyHandler.isRenewing = false;
    }

    @Override
    public abstract void onSuccess3(JsonReader2 reader);
}

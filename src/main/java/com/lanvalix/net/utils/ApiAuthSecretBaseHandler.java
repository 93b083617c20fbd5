/*
 * Handles replies to requests that the server may reject because the client's secret has expired,
 * arriving from either a Retrofit or an OkHttp call. Both onResponse variants read the body as a
 * string and pass it to handleResponse. Transport failures report 1001 through onError, and
 * exceptions while reading report 1000. handleResponse re-authenticates through
 * AuthApi.authenticateThenRun at most once per instance when SecretUtils flags the errorCode.
 * Otherwise a successful result is decrypted when required, stored as handshake info and handed to
 * ApiResponseDispatcher. canRetry is the only state kept across calls.
 */
package com.lanvalix.net.utils;

import app.api.AuthApi;

import base.common.app.AppInfoUtils;
import base.common.code.CodecUtils;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.model.pref.basic.TempPref;

import java.io.IOException;

import json.JsonReader2;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import ixdevik.micosocket.ConnectionAuthUtils;
import ixdevik.micosocket.SecretUtils;

public abstract class ApiAuthSecretBaseHandler extends ProgressCallback implements retrofit2.Callback<ResponseBody>, ApiCompletionCallback {
    protected Object callbackTarget;
    /**
     * Allows one re-authentication per instance; it is cleared before the first retry and nothing
     * here sets it back to true.
     */
    protected boolean canRetry = true;

    public ApiAuthSecretBaseHandler(Object callbackTarget) {
        this.callbackTarget = callbackTarget;
    }

    @Override
    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable e) {
        TopLog.logThrowable(e);
        e.printStackTrace();
        onError(1001, "");
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
        TestLogger.logDebug("onSuccess  retrofit2 onResponse:" + response);

        try {
            ResponseBody responseBody = response.body();
            // A missing body is passed on as null rather than raising here.
            String responseString = CheckUtils.isNull(responseBody) ? null : responseBody.string();
            // The Retrofit path forwards errorBody so the dispatcher can log it for non-200 codes;
            // the OkHttp path below passes null instead.
            handleResponse(call.request(), call.request().url().toString(), response.code(), responseString, response.errorBody());
        } catch (Throwable e) {
            HttpLog.httpE(e);
            // Exceptions thrown while reading the body, or inside handleResponse and the
            // dispatcher, end here as 1000.
            onError(1000, "");
        }
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        TopLog.logThrowable(e);
        e.printStackTrace();
        onError(1001, "");
    }

    @Override
    public void onResponse(Call call, Response response) {
        TestLogger.logDebug("onSuccess  okhttp3 onResponse:" + response);
        try {
            ResponseBody responseBody = response.body();
            String responseString = CheckUtils.isNull(responseBody) ? null : responseBody.string();
            handleResponse(call.request(), call.request().url().toString(), response.code(), responseString, null);

        } catch (Throwable e) {
            HttpLog.httpE(e);
            onError(1000, "");
        }
    }

    private void handleResponse(Request request, String url, int code, String responseString, ResponseBody errorBody) {
        TestLogger.debug("ApiAuthSecretBaseHandler", "onResponse() url = " + url);
        TestLogger.debug("ApiAuthSecretBaseHandler", "onResponse() responseString = " + responseString);

        JsonReader2 reader2 = new JsonReader2(responseString);
        // Only errorCode 0 takes the branch that decrypts and stores the result.
        int errorCode = reader2.getInt("errorCode");
        if (errorCode != 0) {
            boolean expired = SecretUtils.secretErrorCode(errorCode);
            // Example: the first expired-secret reply, with canRetry true, clears canRetry and
            // hands this handler to AuthApi.authenticateThenRun. A second such reply on the same
            // instance falls to the else branch and is dispatched as an error.
            if (canRetry && expired) {
                canRetry = false;
                AuthApi.authenticateThenRun(this);
            } else {
                // Other errors, or a repeat once the retry is spent, go to the dispatcher
                // undecrypted so it can map errorCode to callbacks.
                ApiResponseDispatcher.dispatchResponse(request, code, responseString, errorBody, url, this);
            }
        } else {
            // code selects the cipher of the result field; any value other than 1 or 2 leaves
            // result as sent.
            int type = reader2.getInt("code");
            String data = reader2.optString("result");
            try {
                // Decryption is skipped only in a debug build with request encryption turned off;
                // non-debug builds decrypt regardless of the preference.
                if (!AppInfoUtils.INSTANCE.isDebug() || TempPref.isRequestEncryption()) {
                    // 1: AES 加密, 2: RSA 加密
                    if (type == 1) {
                        // The value from SecretUtils.getAesKey() goes through CodecUtils.decode to
                        // get the key bytes.
                        byte[] aesKey = CodecUtils.decode(SecretUtils.getAesKey());
                        data = SecretUtils.decodeByAes(aesKey, data);
                    } else if (type == 2) {
                        data = SecretUtils.privateDecrypt(data);
                    }
                }
            } catch (Throwable e) {
                // A failed decryption reports 1000 and returns, so neither the handshake info nor
                // the dispatcher sees the data.
                TopLog.logThrowable(e);
                onError(1000, "");
                return;
            }

            TestLogger.debug("ApiAuthSecretBaseHandler", "onResponse() result length = " + (data == null ? 0 : data.length()));
            // A blank result leaves the previous handshake info untouched.
            if (CheckUtils.isNotBlank(data)) {
                ConnectionAuthUtils.setHandShakeInfo(new JsonReader2(data));
            }

            // The decrypted text, not the outer envelope, is dispatched, so the dispatcher reads
            // errorCode and fields from inside the result.
            ApiResponseDispatcher.dispatchResponse(request, code, data, errorBody, url, this);
        }

    }
}

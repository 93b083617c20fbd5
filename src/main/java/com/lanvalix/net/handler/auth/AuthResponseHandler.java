/*
 * Turns a Retrofit response into a call to onSuccess3 with the parsed "result" JSON or to onError
 * with a numeric code, and subclasses supply onSuccess3. Success needs a blank "errorCode" and a
 * non-blank "result". A blank "result" uses "errorCode" as the code, other bad responses use 1000,
 * and transport failures use 1001. onError clears the shared key-fetch state before notifying the
 * completion callback.
 */
package com.lanvalix.net.handler.auth;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ExpFormatUtils;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.net.handler.account.RenewKeyHandler;
import com.lanvalix.net.utils.ApiCallback;
import com.lanvalix.net.utils.ApiCompletionCallback;

import okhttp3.ResponseBody;

import json.JsonReader2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ixdevik.micosocket.SecretUtils;

public abstract class AuthResponseHandler implements Callback<ResponseBody>, ApiCallback {

    /**
     * Kept per instance, so the FLOW_SECRET_TYPE_2 retry in onError happens at most once for each
     * handler object.
     */
    private boolean retryAllowed = true;

    protected ApiCompletionCallback callback;

    public AuthResponseHandler(ApiCompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        TopLog.logThrowable(t);
        onError(1001, "");
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (CheckUtils.isNull(response)) {
            onError(1000, "");
        } else {
            ResponseBody body = response.body();
            try {
                if (CheckUtils.isNotNull(body)) {
                    // body.string() consumes the body, and any read or parse exception falls into
                    // the catch below and becomes 1000.
                    String encryptBodyInStringForm = body.string();
                    JsonReader2 decryptedBody = new JsonReader2(encryptBodyInStringForm);

                    String errorCode = decryptedBody.getString("errorCode");
                    String encryptedBody = decryptedBody.getString("result");
                    if (CheckUtils.isNotBlank(encryptedBody)) {
                        StringBuilder builder = new StringBuilder(encryptedBody);
                        JsonReader2 decrypedJson = new JsonReader2(builder.toString());

                        if (CheckUtils.isBlank(errorCode) && CheckUtils.isNotNull(decrypedJson)) {
                            onSuccess3(decrypedJson);
                        } else {
                            onError(1000, "");
                        }
                    } else {
                        // Uses 1000 as the default when errorCode cannot be read as an int.
                        int errorCodeInt = ExpFormatUtils.toIntOrDefault(errorCode, 1000);
                        onError(errorCodeInt, "");
                    }
                } else {
                    onError(1000, "");
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
                onError(1000, "");
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorDesc) {
        HttpLog.httpD("MicoAuthResponseHandler onFailure:" + errorCode);

        // These flags are cleared on every error path, so a failed attempt does not leave key
        // fetching or renewal marked as in progress.
        SecretUtils.isGettingKey.set(false);
        RenewKeyHandler.isRenewing = false;
        SecretUtils.secretErrorCode(errorCode);

        // Only the first FLOW_SECRET_TYPE_2 error goes to onComplete instead of onError; a second
        // one on the same instance is reported normally.
        if (retryAllowed && (errorCode == RestApiError.FLOW_SECRET_TYPE_2.getErrorCode())) {
            retryAllowed = false;
            callback.onComplete();
        } else {
            callback.onError(errorCode, errorDesc);
        }
    }

    @Override
    public abstract void onSuccess3(JsonReader2 response);
}

/*
 * Passes replies from both Retrofit and OkHttp calls to ApiResponseDispatcher, which chooses
 * between onSuccess3 and onError on this handler. Failures on either path go through
 * reportNetworkError, which reports 1001, and exceptions while reading a body report 1000. Unlike
 * ApiBaseHandler there is no failure hook, and unlike ApiAuthSecretBaseHandler the body is
 * dispatched with no decryption or retry.
 */
package com.lanvalix.net.utils;

import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;

import com.lanvalix.common.logger.HttpLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class PlainApiHandler extends ProgressCallback implements ApiCallback, retrofit2.Callback<ResponseBody> {
    protected Object callbackTarget;

    public PlainApiHandler(Object callbackTarget) {
        this.callbackTarget = callbackTarget;
    }

    @Override public void onFailure(final retrofit2.Call call, final Throwable e) {
        ApiResponseDispatcher.reportNetworkError(e, this);
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        TestLogger.logDebug("onSuccess  retrofit2 onResponse:" + response);
        try {
            String url = call.request().url().toString();
            ResponseBody responseBody = (ResponseBody)response.body();
            String responseString = CheckUtils.isNull(responseBody)? null : responseBody.string();
            // The Retrofit path forwards errorBody so the dispatcher can log it for non-200 codes.
            ApiResponseDispatcher.dispatchResponse(call.request(), response.code(), responseString, response.errorBody(), url, this);
        } catch (Throwable e) {
            HttpLog.httpE(e);
            onError(1000, "");
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ApiResponseDispatcher.reportNetworkError(e, this);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        HttpLog.httpD("onSuccess  okhttp3 onResponse:" + response);
        try {
            String url = call.request().url().toString();
            ResponseBody responseBody = response.body();
            String responseString = CheckUtils.isNull(responseBody)? null : responseBody.string();
            // OkHttp gives no separate error body, so null is passed and the dispatcher logs
            // non-200 replies as "error 101".
            ApiResponseDispatcher.dispatchResponse(call.request(),response.code(), responseString, null, url, this);
        } catch (Throwable e){
            HttpLog.httpE(e);
            onError(1000, "");
        }
    }
}

/*
 * Adapts a Retrofit ResponseBody callback to ApiCallback by reading the body text and handing it,
 * with the HTTP code, error body and URL, to ApiResponseDispatcher, which picks onSuccess3 or
 * onError. Failures go through ApiResponseDispatcher.reportNetworkError and then the
 * onRequestFailed hook.
 */
package com.lanvalix.net.utils;

import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;

import com.lanvalix.common.logger.HttpLog;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

public abstract class ApiBaseHandler implements Callback<ResponseBody>, ApiCallback {
    protected Object callbackTarget;

    public ApiBaseHandler(Object callbackTarget) {
        this.callbackTarget = callbackTarget;
    }

    @Override public void onFailure(final Call call, final Throwable e) {
        ApiResponseDispatcher.reportNetworkError(e, this);
        // The hook runs after reportNetworkError has already delivered onError(1001), and it
        // receives the request URL.
        onRequestFailed(call.request().url().toString(),e);
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        TestLogger.logDebug("onSuccess  retrofit2 onResponse:" + response);
        try {
            String url = call.request().url().toString();
            ResponseBody responseBody = (ResponseBody)response.body();
            String responseString = CheckUtils.isNull(responseBody) ? null : responseBody.string();
            TestLogger.debug("ApiBaseHandler", "onResponse() responseString = " + responseString);
            ApiResponseDispatcher.dispatchResponse(call.request(), response.code(), responseString, response.errorBody(), url, this);
        } catch (Throwable e) {
            HttpLog.httpE(e);
            // Exceptions while reading the body report 1000 and do not reach onRequestFailed.
            onError(1000, "");
        }
    }

    // 请求失败时的回调，子类可覆盖
    protected void onRequestFailed(String url,Throwable e){

    }
}

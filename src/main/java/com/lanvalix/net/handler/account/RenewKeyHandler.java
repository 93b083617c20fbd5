/*
 * Renews the key exchange with the server. onComplete sends a request with a nonce built from the
 * time and a random number. onResponse passes the parsed reply to AuthHandler.setHandShakeInfo and
 * re-runs AppInitializer when that returns true. It implements Retrofit's Callback directly, so
 * outcomes arrive in onResponse and onFailure, and no Result is posted.
 */
package com.lanvalix.net.handler.account;

import app.analytics.EventReporter;
import app.net.ApiClientFactory;
import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.net.utils.ApiCompletionCallback;
import startup.AppInitializer;
import json.JsonReader2;

import java.util.Random;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ixdevik.micosocket.AuthHandler;

/**
 * 更新key
 *
 */
public class RenewKeyHandler implements Callback<ResponseBody>, ApiCompletionCallback {

    /**
     * Static, so it is shared by all instances. It is cleared on failure and as the first step of
     * every response, so even a body that fails to parse leaves it false.
     */
    public static boolean isRenewing;

    @Override
    public void onComplete() {
        // The leading empty string makes this string concatenation rather than addition: a time of
        // 1000 ms and a random value of 42 give "100042". nextInt(Integer.MAX_VALUE) returns 0 up
        // to Integer.MAX_VALUE - 1.
        ApiClientFactory.createApiService().renewKeyExchange("" + System.currentTimeMillis() + new Random().nextInt(Integer.MAX_VALUE)).enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
    }

    @Override
    public void onSuccess3(JsonReader2 result) {
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        TopLog.logThrowable(throwable);
        isRenewing = false;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        isRenewing = false;
        try {
            // A null body throws here and lands in the catch, which reports the response's
            // toString; a blank body is skipped with no report.
            String responseBody = response.body().string();
            if (!CheckUtils.isBlank(responseBody)) {
                JsonReader2 json = new JsonReader2(responseBody);
                boolean handShakeInfo = AuthHandler.setHandShakeInfo(json);
                // Parse failure: logged, reported with the request and the raw body, and
                // initialization is skipped.
                if (!handShakeInfo) {
                    TopLog.logMessage("补拉信息解析失败：" + responseBody);
                    EventReporter.reportLoginError(call.request(), responseBody);
                    return;
                }
                TopLog.logDebug("RenewKeyHandler onSuccess");
                // Reached only after setHandShakeInfo returned true, with the application context
                // from AppInfoUtils.
                AppInitializer.initialize(AppInfoUtils.getAppContext());
            }
        } catch (Throwable e) {
            EventReporter.reportLoginError(call.request(), "error response:" + response.toString());
            TopLog.logThrowable(e);
        }
    }
}

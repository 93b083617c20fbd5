/*
 * Sends a logout request for MeService.getMeUid. Unlike RequestLogoutHandler it posts no Result,
 * so the outcome only reaches the debug log.
 */
package com.lanvalix.net.handler.account;

import app.net.ApiClientFactory;
import base.common.logger.TopLog;

import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.ApiCompletionCallback;
import json.JsonReader2;

public class LogoutHandler extends ApiBaseHandler implements ApiCompletionCallback {

    public LogoutHandler(Object callbackTag) {
        super(callbackTag);
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().logout(MeService.getMeUid()).enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Failures are only logged; nothing is retried or posted.
        TopLog.logDebug("LogoutHandler onFailure errorCode:" + errorCode);
    }

    @Override
    public void onSuccess3(JsonReader2 jsonReader) {
        TopLog.logDebug("LogoutHandler onSuccess json:" + jsonReader);
    }
}

/*
 * Sends the same logout request as LogoutHandler for MeService.getMeUid, but posts a Result to
 * callbackTarget that also carries the server's supportFB value.
 */
package com.lanvalix.net.handler.account;

import app.net.ApiClientFactory;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.ApiCompletionCallback;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;

public class RequestLogoutHandler extends ApiBaseHandler implements ApiCompletionCallback {

    public RequestLogoutHandler(Object callbackTag) {
        super(callbackTag);
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().logout(MeService.getMeUid()).enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        TopLog.logDebug("RequestLogoutHandler onFailure errorCode:" + errorCode);
        // Failure always reports supportFB false, the opposite of the success default.
        new RequestLogoutHandler.Result(callbackTarget, false, errorCode, false).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonReader) {
        TopLog.logDebug("RequestLogoutHandler onSuccess json:" + jsonReader);
        JsonReader2 json = jsonReader.getJsonNode("result");
        // Defaults to true; a reply with no result node, for example, posts supportFB true.
        boolean supportFB = true;
        if (CheckUtils.isNotNull(json)) {
            // Read only when the result node exists; its value overrides the default.
            supportFB = json.getBoolean("supportFB");
        }
        new RequestLogoutHandler.Result(callbackTarget, true, 0, supportFB).post();
    }

    public static class Result extends BaseResult {
        public boolean supportFB;

        public Result(Object tag, boolean flag, int errorCode, boolean fb) {
            super(tag, flag, errorCode);
            this.supportFB = fb;
        }
    }

}

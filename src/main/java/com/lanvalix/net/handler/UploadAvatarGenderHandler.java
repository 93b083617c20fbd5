/*
 * Network callback that only logs the outcome of the avatar gender upload, with the error code or
 * the returned JSON.
 */
package com.lanvalix.net.handler;

import base.common.logger.TopLog;

import com.lanvalix.net.utils.ApiBaseHandler;

import json.JsonReader2;

public class UploadAvatarGenderHandler extends ApiBaseHandler {

    public UploadAvatarGenderHandler(Object callerTag) {
        super(callerTag);
    }

    @Override
    public void onError(int errorCode, String message) {
        TopLog.logMessage("UploadAvatarGenderHandler, errorCode:" + errorCode);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logMessage("UploadAvatarGenderHandler, onSuccess:" + json);
    }

}

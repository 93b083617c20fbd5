/*
 * Network callback that logs the server reply at debug level and, in debug builds only, also shows
 * the raw JSON in a toast.
 */
package com.lanvalix.net.handler;

import base.common.app.AppInfoUtils;

import base.common.logger.TopLog;

import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.net.utils.ApiBaseHandler;

import json.JsonReader2;

public class HomeGuideReportHandler extends ApiBaseHandler {

    public HomeGuideReportHandler(Object callerTag) {
        super(callerTag);
    }

    @Override
    public void onError(int errorCode, String message) {
        TopLog.logDebug("HomeGuideReportHandler error: " + errorCode);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logDebug("HomeGuideReportHandler json: " + json.toString());
        // The toast is limited to debug builds, so release users never see raw server output.
        if (AppInfoUtils.INSTANCE.isDebug()) {
            ToastUtils.showToast(json.toString());
        }
    }

}

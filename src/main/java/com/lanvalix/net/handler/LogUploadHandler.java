/*
 * Network callback for a log upload. Both outcomes clear the uploading flag in LogUploadUtils, and
 * only success also records the upload time, resets the error message count and clears the pending
 * upload task.
 */
package com.lanvalix.net.handler;

import base.sys.utils.LogUploadUtils;

import com.lanvalix.model.pref.user.ReqLimitPref;
import com.lanvalix.model.pref.user.SysNotifyPref;
import com.lanvalix.net.utils.PlainApiHandler;

import json.JsonReader2;

public class LogUploadHandler extends PlainApiHandler {

    public LogUploadHandler(Object callerTag) {
        super(callerTag);
    }

    @Override
    public void onError(int errorCode, String message) {
        // The flag is cleared on failure too, so a failed upload does not leave uploading set to
        // true.
        LogUploadUtils.setUploading(false);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        ReqLimitPref.updateLastUpLoadTime();
        ReqLimitPref.updateErrorMsgCount(0);
        SysNotifyPref.clearUpLoadLogTask();

        LogUploadUtils.setUploading(false);
    }

}

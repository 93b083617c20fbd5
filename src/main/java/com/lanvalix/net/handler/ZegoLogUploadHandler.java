/*
 * Network callback for uploading Zego logs. Both outcomes clear the Zego uploading flag, and
 * success also clears the pending upload task.
 */
package com.lanvalix.net.handler;

import base.sys.utils.ZegoLogUploadUtils;

import com.lanvalix.model.pref.user.SysNotifyPref;
import com.lanvalix.net.utils.PlainApiHandler;

import json.JsonReader2;

public class ZegoLogUploadHandler extends PlainApiHandler {

    public ZegoLogUploadHandler(Object callerTag) {
        super(callerTag);
    }

    @Override
    public void onError(int errorCode, String message) {
        // Cleared on failure too, so the flag does not stay set after a failed upload.
        ZegoLogUploadUtils.setZegoUploading(false);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        SysNotifyPref.clearUpLoadZegoLogTask();
        ZegoLogUploadUtils.setZegoUploading(false);
    }

}

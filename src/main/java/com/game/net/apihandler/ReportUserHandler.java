/*
 * Reports a user and passes on the outcome. The result boolean from the response becomes the
 * Result's onOff flag, and a success toast is shown only when it is true. The reported uid is
 * echoed back on both the success and error paths, so listeners can match the reply to the report.
 */
package com.game.net.apihandler;

import com.game.friends.android.R;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import base.common.utils.CheckUtils;
import logging2.GameLog;
import json.JsonReader2;

public class ReportUserHandler extends ApiBaseHandler {

    private long reportedUid;

    public ReportUserHandler(Object callbackTarget, long reportedUid) {
        super(callbackTarget);
        this.reportedUid = reportedUid;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("report user error " + errorCode);
        new Result(callbackTarget, false, errorCode, reportedUid).post();
    }

    @Override
    public void onSuccess3(JsonReader2 reader) {
        // Stays false for a null reader, so that case posts a failure with errorCode 0 and shows
        // no toast.
        boolean result = false;

        if (CheckUtils.isNotNull(reader)) {
            result = reader.getBoolean("result");
        }

        GameLog.logDebug("report user success");
        if (result) {
            // The toast is shown here in the handler before posting, so listeners need not show
            // their own.
            ToastUtils.showToastRes(R.string.success_report);
        }
        new Result(callbackTarget, result, 0, reportedUid).post();
    }

    public static class Result extends BaseResult {
        public long reportUid;

        protected Result(Object callbackTarget, boolean onOff, int errorCode, long reportUid) {
            super(callbackTarget, onOff, errorCode);
            this.reportUid = reportUid;
        }
    }
}

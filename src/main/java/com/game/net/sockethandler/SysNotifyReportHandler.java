/*
 * Handles the reply to a system-notice report and posts a Result for obj. Any body counts as
 * success with code 0. failWithCode logs the code and posts a failure carrying it.
 */
package com.game.net.sockethandler;

import com.lanvalix.net.utils.BaseResult;

import sendcallback.BaseSendListener;

/**
 * Reply to the system-notice display report. Posts a Result with the outcome.
 */
public class SysNotifyReportHandler extends BaseSendListener {

    public SysNotifyReportHandler(Object tag) {
        super(tag);
    }

    @Override
    public void onSuccess(byte[] body) {
        // The bytes are ignored; only arrival matters.
        new Result(obj, true, 0).post();
    }

    @Override
    protected void failWithCode(int code) {
        log("failWithCode:" + code);
        new Result(obj, false, code).post();
    }

    public static class Result extends BaseResult {
        public Result(Object sender, boolean flag, int errorCode) {
            super(sender, flag, errorCode);
        }
    }
}

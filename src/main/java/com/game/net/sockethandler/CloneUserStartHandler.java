/*
 * Callback for starting a clone. It parses a GameBuddyCloneStartRsp and posts a Result whose flag
 * is true only for header code 0, echoing cloneUid.
 */
package com.game.net.sockethandler;

import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.net.utils.BaseResult;

import base.common.logger.TopLog;

import logging2.GameLog;
import sendcallback.BaseSendListener;

public class CloneUserStartHandler extends BaseSendListener {

    private long cloneUid;

    public CloneUserStartHandler(Object data, long cloneUid) {
        super(data);
        this.cloneUid = cloneUid;
    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logDebug("CloneUserStartHandler errorCode: " + errorCode);
        (new CloneUserStartHandler.Result(obj, false, errorCode, cloneUid)).post();
    }

    @Override
    public void onSuccess(byte[] body) {
        // A throw while parsing, reading the header or posting lands in the catch, which falls
        // back to failWithCode(0) and posts a failed Result with code 0.
        try {
            PbGameBuddy.GameBuddyCloneStartRsp rsp = PbGameBuddy.GameBuddyCloneStartRsp.parseFrom(body);

            GameLog.logDebug("CloneUserStartHandler success: " + rsp);
            int code = rsp.getRspHead().getCode();

            // Example: header code 0 posts flag true with code 0; header code 3 posts flag false
            // with code 3.
            Result result = new Result(obj, code == 0, code, cloneUid);
            result.post();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            failWithCode(0);
        }
    }

    public static class Result extends BaseResult {

        public long cloneUid;

        public Result(Object tag, boolean flag, int errorCode, long cloneUid) {
            super(tag, flag, errorCode);
            this.cloneUid = cloneUid;
        }
    }
}

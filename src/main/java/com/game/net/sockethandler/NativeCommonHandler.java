/*
 * Passes a command's raw reply bytes through unparsed, tagged with the command id, so one handler
 * class can serve any command whose listener decodes the payload itself. A failure logs the code
 * with the id and posts a Result with null bytes.
 */
package com.game.net.sockethandler;

import base.common.logger.TopLog;

import com.lanvalix.net.utils.BaseResult;

import sendcallback.BaseSendListener;

public class NativeCommonHandler extends BaseSendListener {
    /**
     * Not sent anywhere; it is only echoed into the Result so listeners can tell which command a
     * reply belongs to.
     */
    private int cmdId;

    public NativeCommonHandler(Object sender, int cmdId) {
        super(sender);
        this.cmdId = cmdId;
    }

    @Override
    protected void failWithCode(int errorCode) {
        TopLog.logMessage("NativeCommonHandler errorCode:" + errorCode + ",cmdId:" + cmdId);
        new Result(obj, false, errorCode, cmdId, null).post();
    }

    @Override
    public void onSuccess(byte[] result) {
        TopLog.logMessage("KillCommonHandler onSuccess, cmdId:" + cmdId);
        new Result(obj, true, 0, cmdId, result).post();
    }

    public static class Result extends BaseResult {
        public int cmdId;
        public byte[] result;

        public Result(Object sender, boolean flag, int errorCode, int cmdId, byte[] result) {
            super(sender, flag, errorCode);
            this.cmdId = cmdId;
            this.result = result;
        }

        /**
         * Leaves out the payload bytes, so logged results stay short.
         */
        @Override
        public String toString() {
            return "KillCommonHandler.Result{" +
                    ", cmdId=" + cmdId +
                    ", sender=" + sender +
                    ", flag=" + flag +
                    ", errorCode=" + errorCode +
                    '}';
        }
    }
}

/*
 * Send callback that only writes log lines: a failure logs the error code and a success logs a
 * fixed message and ignores the reply bytes, with nothing posted or stored.
 */
package com.game.net.sockethandler;

import logging2.GameLog;
import sendcallback.BaseSendListener;

public class CommonHandler2 extends BaseSendListener{
    public CommonHandler2(Object callbackTarget) {
        super(callbackTarget);
    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("CommonHandler onError, errorCode:"+errorCode);
    }

    @Override
    public void onSuccess(byte[] arg0) {
        GameLog.logMessage("CommonHandler onSuccess");
    }
}

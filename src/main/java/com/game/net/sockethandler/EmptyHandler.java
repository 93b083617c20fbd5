/*
 * Send listener whose failure and success callbacks both do nothing, so any reply to its request
 * is discarded.
 */
package com.game.net.sockethandler;

import sendcallback.BaseSendListener;

public class EmptyHandler extends BaseSendListener {



    public EmptyHandler(Object tag) {
        super(tag);
    }

    @Override
    protected void failWithCode(int code) {

    }

    @Override
    public void onSuccess(byte[] responseBody) {
    }
}

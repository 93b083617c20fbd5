/*
 * Posts the server's isSupportSticket answer as a Result. onSuccess3 always reports success and
 * copies the reply's "result" boolean into isSupportSticket, while onError posts a failed Result
 * with that value false.
 */
package com.game.net.apihandler;

import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

public class IsSupportSticketHandler extends ApiBaseHandler {
    public IsSupportSticketHandler(Object organizer) {
        super(organizer);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("IsSupportSticketHandler error: " + errorCode);
        new Result(callbackTarget, false, errorCode, false).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("IsSupportSticketHandler json: " + json.toString());
        // Success here only means that a reply arrived. A false answer still posts flag true, so
        // listeners must read isSupportSticket rather than the flag.
        boolean isSupportSticket = json.getBoolean("result");
        new Result(callbackTarget, true, 0, isSupportSticket).post();
    }

    public static class Result extends BaseResult {
        public boolean isSupportSticket;

        protected Result(Object organizer, boolean flag, int errorCode, boolean isSupportSticket) {
            super(organizer, flag, errorCode);
            this.isSupportSticket = isSupportSticket;
        }
    }
}

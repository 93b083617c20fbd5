/*
 * Reads a boolean result from the reply and, when it is true, updates the TopShowSynthesis passed
 * to the constructor in place before posting it back. Success and failure Results both carry that
 * same synthesis object.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;

import com.game.model.topshow.TopShowSynthesis;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import json.JsonReader2;

public class TopShowConvertHandler extends ApiBaseHandler {

    private TopShowSynthesis synthesis;

    public TopShowConvertHandler(Object owner, TopShowSynthesis synthesis) {
        super(owner);
        this.synthesis = synthesis;
    }

    public static class Result extends BaseResult {
        public TopShowSynthesis topShowSynthesis;

        protected Result(Object tag, boolean flag, int errorCode, TopShowSynthesis topShowSynthesis) {
            super(tag, flag, errorCode);
            this.topShowSynthesis = topShowSynthesis;
        }

    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        TopLog.logDebug("TopShowConvertHandler onFailure errorCode:" + errorCode);

        new TopShowConvertHandler.Result(callbackTarget, false, errorCode, synthesis).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logDebug("TopShowConvertHandler onSuccess json:" + json);
        // Defaults to false, so a missing or unreadable result field is posted as a failure with
        // errorCode 0.
        boolean success = false;
        try {
            success = json.getBoolean("result");
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        if (success) {
            // Example: fullCount 10 and progressCount 4 becomes progressCount 6. The object is
            // mutated, so every holder of this reference sees the new value.
            synthesis.progressCount = synthesis.fullCount - synthesis.progressCount;
        }
        new TopShowConvertHandler.Result(callbackTarget, success, 0, synthesis).post();
    }


}

/*
 * Fetches a simple wealth summary and posts a Result with the union member uid list read from
 * result.unionMember. Errors post a failure that carries the error code.
 */
package com.lanvalix.net.handler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import java.util.List;

import json.JsonReader2;

public class WealthInfoSimpleHandler extends ApiBaseHandler {

    public static class Result extends BaseResult {
        public List<Long> memberUserUids;

        public Result(Object callerTag, boolean flag, int errorCode, List<Long> consortium) {
            super(callerTag, flag, errorCode);
            this.memberUserUids = consortium;
        }
    }

    public WealthInfoSimpleHandler(Object callerTag) {
        super(callerTag);
    }

    @Override
    public void onError(int errorCode, String message) {
        TopLog.logDebug("WealthInfoSimpleHandler onFailure errorCode:" + errorCode);
        new Result(callbackTarget, false, errorCode, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logDebug("WealthInfoSimpleHandler onSuccess json:" + json);
        // Stays null when the result node or member list is missing, or when reading throws.
        List<Long> consortium = null;
        try {
            JsonReader2 result = json.getJsonObject("result");
            if (CheckUtils.isNotNull(result)) {
                consortium = result.getLongList("unionMember");
            }
        } catch (Throwable t) {
            TopLog.logThrowable(t);
        }

        // Success means only that a list was read. A missing list posts flag false with error code
        // 0, so listeners can't tell it from a success by the code.
        new Result(callbackTarget, CheckUtils.isNotNull(consortium), 0, consortium).post();
    }

}

/*
 * Fetches the user's own profile name. The current name from MeService is the fallback: it is
 * posted on errors and kept when the response has no result node.
 */
package com.game.net.apihandler;

import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import base.common.utils.CheckUtils;
import logging2.GameLog;
import json.JsonReader2;

public class RealProfileHandler extends ApiBaseHandler {

    public RealProfileHandler(Object callbackTarget) {
        super(callbackTarget);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("RealProfileHandler errorCode: " + errorCode);
        new Result(callbackTarget, false, errorCode, MeService.getMeUserName()).post();
    }

    @Override
    public void onSuccess3(JsonReader2 reader) {
        GameLog.logDebug("RealProfileHandler json: " + reader.toString());
        String userName = MeService.getMeUserName();
        JsonReader2 result = reader.getNode("result");
        // When the node is missing, success is still posted, carrying the existing name.
        if (CheckUtils.isNotNull(result)) {
            userName = result.getString("name");
        }
        // Every reply that gets this far posts onOff true with errorCode 0.
        new Result(callbackTarget, true, 0, userName).post();
    }

    public static class Result extends BaseResult {

        public String name;

        protected Result(Object callbackTarget, boolean onOff, int errorCode, String name) {
            super(callbackTarget, onOff, errorCode);
            this.name = name;
        }
    }
}

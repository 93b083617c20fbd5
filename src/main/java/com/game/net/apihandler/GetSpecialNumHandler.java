/*
 * Handles the reply that confirms switching the user to the new id newTopId. When the reply's
 * result is true, it updates the stored user id and, in one case, the top id. It then posts a
 * Result whose success flag is the server's boolean. An error posts a failure with the received
 * code and changes nothing.
 */
package com.game.net.apihandler;

import base.sys.utils.MeExtendHelper;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

public class GetSpecialNumHandler extends ApiBaseHandler {
    /**
     * Applied only after the server answers with result true.
     */
    private int newTopId;

    public GetSpecialNumHandler(Object activity, int newTopId) {
        super(activity);
        this.newTopId = newTopId;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logMessage("GetSpecialNumHandler, errorCode:" + errorCode);

        new GetSpecialNumHandler.Result(callbackTarget, false, errorCode)
                .post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("GetSpecialNumHandler, json:" + json);
        // This boolean decides both the preference update and the Result's success flag.
        boolean result = json.getBoolean("result");
        if (result) {
            // The old topId and old userId are captured before setUserId runs. topId then moves
            // to newTopId only if the old topId equals the old userId.
            long topId = MeExtendPref.getTopId();
            long oldUserId = MeExtendPref.getUserId();
            MeExtendHelper.setUserId(newTopId);
            if (topId == oldUserId) {
                // For example, with an old topId of 500 and an old userId of 500, both move to the
                // new id. With an old topId of 300 and a userId of 500, topId stays 300.
                MeExtendPref.setTopId(newTopId);
            }

        }
        // Posted for both true and false replies, with code 0.
        new Result(callbackTarget, result, 0).post();
    }

    public static class Result extends BaseResult {

        protected Result(Object tag, boolean flag, int errorCode) {
            super(tag, flag, errorCode);
        }
    }
}

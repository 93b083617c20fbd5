/*
 * Saves the sex code returned by the server through MeExtendHelper and posts it in a Result. On
 * error it posts a failed Result with -1 as the code and saves nothing.
 */
package com.game.net.apihandler;

import base.sys.utils.MeExtendHelper;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

/**
 * <p>
 *
 * 免费一试爱，，修改性别
 *
 * <p/>
 */
public class ModifyTopshowSexHandler extends ApiBaseHandler {

    public ModifyTopshowSexHandler(Object callbackTarget) {
        super(callbackTarget);
    }

    @Override
    public void onError(int errCode, String msg) {
        GameLog.logDebug("ModifyTopshowSexHandler errorCode: " + errCode);
        new Result(callbackTarget, false, errCode, -1).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("ModifyTopshowSexHandler success: " + json.toString());
        // result is read as a plain integer. It is stored before the Result is posted, so
        // receivers find the saved value already in place.
        int sex = json.getInt("result");
        //保存性别
        MeExtendHelper.setTopshowSex(sex);
        new Result(callbackTarget, true, 0, sex).post();
    }

    public static class Result extends BaseResult {
        public int sexCode;

        /**
         * The parameter male fills sexCode.
         */
        protected Result(Object callbackTarget, boolean f, int e, int male) {
            super(callbackTarget, f, e);
            sexCode = male;
        }

    }

}

/*
 * Reads the headwear gender code from the reply's result field, stores it through MeExtendHelper
 * and posts it in a Result. An error posts -1 as the code.
 */
package com.game.net.apihandler;

import base.sys.utils.MeExtendHelper;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.TopShowLog;
import json.JsonReader2;

/**
 * 获取头饰性别
 */
public class GetTopshowSexHandler extends ApiBaseHandler {

    public GetTopshowSexHandler(Object activity) {
        super(activity);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        TopShowLog.logDebug("GetTopshowSexHandler errorCode: " + errorCode);

        // -1 stands in the Result when no code was received.
        new Result(callbackTarget, false, errorCode, -1).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonReader) {
        TopShowLog.logDebug("GetTopshowSexHandler success: " + jsonReader.toString());

        int sex = jsonReader.getInt("result");
        // The code is saved before the Result is posted.
        MeExtendHelper.setTopshowSex(sex);

        new Result(callbackTarget, true, 0, sex).post();
    }

    public static class Result extends BaseResult {

        public int sexCode;

        protected Result(Object tag, boolean flag, int errorCode, int sexCode) {
            super(tag, flag, errorCode);
            this.sexCode = sexCode;
        }
    }
}

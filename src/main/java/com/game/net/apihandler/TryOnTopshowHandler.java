/*
 * Posts the reply's boolean result together with the TopShowInfo list handed to the constructor;
 * onError posts a null list.
 */
package com.game.net.apihandler;

import com.game.model.topshow.TopShowInfo;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import json.JsonReader2;

import java.util.List;

public class TryOnTopshowHandler extends ApiBaseHandler {

    private List<TopShowInfo> topShowInfoList;

    public TryOnTopshowHandler(Object owner, List<TopShowInfo> topShowInfoList) {
        super(owner);
        this.topShowInfoList = topShowInfoList;
    }

    public static class Result extends BaseResult {

        /**
         * Kept apart from the flag passed to super: a reply whose result is false still posts with
         * that flag true and this field false.
         */
        public boolean success;
        public List<TopShowInfo> topShowInfoList;

        protected Result(Object tag, boolean flag, int errorCode, boolean success, List<TopShowInfo> topShowInfoList) {
            super(tag, flag, errorCode);
            this.success = success;
            this.topShowInfoList = topShowInfoList;
        }

    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("TryOnTopshowHandler errorCode: " + errorCode);
        // On failure both flags are false and the list is null.
        new TryOnTopshowHandler.Result(callbackTarget, false, errorCode, false, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("TryOnTopshowHandler success: " + json.toString());
        // Unlike TopShowConvertHandler, getBoolean is called here without a try block.
        boolean isSuccess = json.getBoolean("result");
        new TryOnTopshowHandler.Result(callbackTarget, true, 0, isSuccess, topShowInfoList).post();
    }

}

/*
 * Reads a purchase reply's balance, star count and lucky count. It stores the balance through
 * MeExtendPref.setMicoCoin and posts a Result with the two counts and the count given to the
 * constructor.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;

import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import json.JsonReader2;

public class StarPurchaseHandler extends ApiBaseHandler {
    private int count;

    public StarPurchaseHandler(Object owner, int count) {
        super(owner);
        this.count = count;
    }

    public static class Result extends BaseResult {
        public int count;
        public int starCount;
        public int luckyCount;

        protected Result(Object send, boolean success, int errorCode, int count, int starCount, int luckyCount) {
            super(send, success, errorCode);
            this.count = count;
            this.starCount = starCount;
            this.luckyCount = luckyCount;
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logMessage("StarPurchaseHandler, errorCode:" + errorCode);
        // Failure Results report zero star and lucky counts but keep the requested count.
        new StarPurchaseHandler.Result(callbackTarget, false, errorCode, this.count, 0, 0).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("StarPurchaseHandler, json:" + json + ",count:" + this.count);
        try {
            final JsonReader2 result = json.getJsonNode("result");
            int balance = result.getInt("balance");
            int starCount = result.getInt("starCount"); //星币数
            int luckyCount = result.getInt("luckyCount");

            // The balance is saved before the Result is posted, so the preference already holds
            // the new value when receivers get the Result.
            MeExtendPref.setMicoCoin(balance);
            new StarPurchaseHandler.Result(callbackTarget, true, 0, this.count, starCount, luckyCount).post();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            // Any throwable from parsing or saving ends up here and is posted as a failure with
            // errorCode 0, unlike onError, which passes on the code it is given.
            new StarPurchaseHandler.Result(callbackTarget, false, 0, this.count, 0, 0).post();
        }
    }
}

/*
 * Caches the whole reply JSON through GameActivityCache.saveLotteryJson and posts a bare success
 * Result. That Result carries no data; the reply itself is kept only in the cache.
 */
package com.game.net.apihandler;

import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import app.game.pref.GameActivityCache;
import json.JsonReader2;

public class TopShowCardLotteryInfoHandler extends ApiBaseHandler {

    public TopShowCardLotteryInfoHandler(Object owner) {
        super(owner);
    }

    public static class Result extends BaseResult {

        protected Result(Object tag, boolean flag, int errorCode) {
            super(tag, flag, errorCode);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("TopShowCardLotteryInfoHandler onFailure errorCode:" + errorCode);
        // Unlike most handlers here, the failure Result drops the given errorCode and always posts
        // 0.
        new TopShowCardLotteryInfoHandler.Result(callbackTarget, false, 0).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("TopShowCardLotteryInfoHandler onSuccess json:" + json);
        //缓存抽奖信息json
        GameActivityCache.saveLotteryJson(json.toString());
        new TopShowCardLotteryInfoHandler.Result(callbackTarget, true, 0).post();
    }
}

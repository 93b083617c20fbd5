/*
 * API callback that saves the whole black store reply to GoodsCache as text and posts a bare
 * success Result. The Result carries no data, so the store contents are only available through the
 * cache. onError posts a failure with the server code and does not touch the cache.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;

import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import app.game.pref.GoodsCache;
import json.JsonReader2;

/**
 * 黑街商店数据
 */

public class BlackStreetStoreHandler extends ApiBaseHandler {

    public BlackStreetStoreHandler(Object sender) {
        super(sender);
    }

    @Override
    public void onError(int errorCode, String errorMsg){
        new Result(callbackTarget, false, errorCode).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logDebug("BlackStreetStoreHandler onSuccess ,json:" + json);
        GoodsCache.saveBlackStoreJsonCache(json.toString());
        new Result(callbackTarget, true, 0).post();
    }

    public static class Result extends BaseResult {
        public Result(Object sender, boolean result, int errorCode) {
            super(sender, result, errorCode);
        }
    }
}

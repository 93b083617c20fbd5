/*
 * API callback for a black store purchase. On success it caches the whole reply as black store
 * JSON and stores result.balance as the user's coin balance. It then posts a successful Result and
 * reports an analytics event for itemId, chosen by isInRoom. A missing result node or any
 * exception posts a failed Result with balance 0. onError does the same with the server code, and
 * every Result echoes isInRoom.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import app.analytics.EventReporter;
import app.game.pref.GoodsCache;
import json.JsonReader2;

/**
 * 黑街商店购买获得黑街币
 */

public class BlackStorePurchaseHandler extends ApiBaseHandler {

    private int itemId;
    private boolean isInRoom;//是否在房间购买

    public BlackStorePurchaseHandler(Object sender, int itemId, boolean isInRoom) {
        super(sender);
        this.itemId = itemId;
        this.isInRoom = isInRoom;
    }

    @Override
    public void onError(int errorCode, String errorMsg){
        new Result(callbackTarget, false, errorCode, 0,isInRoom).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logDebug("BlackStorePurchaseHandler onSuccess ,json:" + json + ",sender:" + callbackTarget);
        // The cache is written before parsing, so it is updated even when the result node is
        // missing.
        GoodsCache.saveBlackStoreJsonCache(json.toString());
        try {
            JsonReader2 resultJson = json.optNode("result");
            if (CheckUtils.isNotNull(resultJson)) {
                long balance = resultJson.getLong("balance");
                // The balance is saved to prefs before the Result is posted, so a receiver reading
                // MeExtendPref sees the new value.
                MeExtendPref.setMicoCoin(balance);
                new Result(callbackTarget, true, 0, balance, isInRoom).post();
                // If reporting throws, the catch logs it, and a failed Result is posted after the
                // successful one.
                if (isInRoom) {
                    EventReporter.reportPayBsCoinInRoom(itemId);
                } else {
                    EventReporter.reportPayBsCoin(itemId);
                }
                return;
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        new Result(callbackTarget, false, 0, 0,isInRoom).post();
    }

    public static class Result extends BaseResult {
        public long balance;
        public boolean isInRoom;

        public Result(Object sender, boolean result, int errorCode, long balance, boolean isInRoom) {
            super(sender, result, errorCode);
            this.balance = balance;
            this.isInRoom = isInRoom;
        }
    }
}

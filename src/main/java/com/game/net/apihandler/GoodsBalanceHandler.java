/*
 * Turns a goods-balance reply into a list of FireCracker items and posts it as a Result.
 * onSuccess3 reads the "list" array under "result" and copies goodsId, image, price and count for
 * each entry. It then posts a successful Result with that list, while onError posts a failed
 * Result with the error code.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.game.model.goods.FireCracker;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;

import java.util.ArrayList;
import java.util.List;

public class GoodsBalanceHandler extends ApiBaseHandler {

    public GoodsBalanceHandler(Object organizer) {
        super(organizer);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        TopLog.logDebug("GoodsBalanceHandler onFailure, errorCode:" + errorCode);
        new Result(callbackTarget, false, errorCode, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logDebug("GoodsBalanceHandler onSuccess, json:" + json);

        // Any Throwable while reading is logged and falls through to the failure Result at the
        // end, so one malformed item discards the whole list.
        try {
            JsonReader2 wrapperJson = json.getJsonObject("result");
            if (CheckUtils.isNotNull(wrapperJson)) {
                JsonReader2 listJson  = wrapperJson.getJsonValue("list");
                // An empty array is treated as failure, not as a successful empty list: listeners
                // see flag false, errorCode 0 and a null list.
                if (CheckUtils.isNotNull(listJson) && listJson.isArray() && listJson.size() > 0) {
                    int count = listJson.size();
                    List<FireCracker> fiCrackerList = new ArrayList<FireCracker>();
                    for (int i=0; i<count; i++) {
                        JsonReader2 itemJson = listJson.getObjectAt(i);

                        FireCracker cracker = new FireCracker();
                        cracker.goodsId = itemJson.getLong("goodsId");
                        cracker.goodsImg = itemJson.getString("goodsImg");
                        cracker.price = itemJson.getInt("price");
                        cracker.count = itemJson.getInt("count");

                        fiCrackerList.add(cracker);
                    }
                    new Result(callbackTarget, true, 0, fiCrackerList).post();
                    return;
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        // Reached for a missing "result", a missing, non-array or empty "list", or a parse error.
        // errorCode 0 separates these cases from the server errors passed to onError.
        new Result(callbackTarget, false, 0, null).post();
    }

    public static class Result extends BaseResult {
        public List<FireCracker> fireCrackers;
        protected Result(Object organizer, boolean flag, int errorCode, List<FireCracker> fireCrackers) {
            super(organizer, flag, errorCode);
            this.fireCrackers = fireCrackers;
        }
    }


}

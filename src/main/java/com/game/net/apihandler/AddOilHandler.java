/*
 * API callback for an add-oil request that turns the server reply into a Result and posts it to
 * the sender. onSuccess3 reads carId, oil, oilRemainder and totoalCount from the result node.
 * onError posts a failed Result with all of those set to zero. The addOilCount given at
 * construction is sent back in both cases.
 */
package com.game.net.apihandler;

import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import json.JsonReader2;

/**
 * 加油返回
 */
public class AddOilHandler extends ApiBaseHandler {

    private int addOilCount;

    public AddOilHandler(Object sender, int addOilCount) {
        super(sender);
        this.addOilCount = addOilCount;
    }

    @Override
    public void onError(int errorCode, String errorMsg){
        GameLog.logDebug("AddOilHandler error: " + errorCode);
        // Every number here except errorCode and addOilCount is zero, so a receiver should check
        // the result flag before reading them.
        new Result(callbackTarget, false, errorCode, 0, 0, 0, addOilCount,0).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("AddOilHandler json: " + json.toString());

        JsonReader2 resultJson = json.getNode("result");

        long carId = resultJson.getLong("carId");
        int currentTotalOil = resultJson.getInt("oil");
        int currentTotalCoins = resultJson.getInt("oilRemainder");
        int oilCountInTank = resultJson.getInt("totoalCount");

        // The value read from oilRemainder goes in as currentTotalCoins and ends up in
        // Result.remainderOil. The value read from oil ends up in totalCount.
        new Result(callbackTarget,true, 0 , carId, currentTotalOil, currentTotalCoins, addOilCount, oilCountInTank).post();
    }

    public static class Result extends BaseResult {

        public long carId;
        public int totalCount;//总油量
        public int remainderOil;//剩余油量
        public int addOilCount;//加油的油数量
        public int oilCountInTank;//油罐里的油量

        /**
         * The parameter names differ from the field names: currentTotalOil fills totalCount and
         * currentTotalCoins fills remainderOil.
         */
        public Result(Object sender, boolean result, int errorCode, long carId, int currentTotalOil, int currentTotalCoins, int addOilCount, int oilCountInTank) {
            super(sender, result, errorCode);
            this.carId = carId;
            this.totalCount = currentTotalOil;
            this.remainderOil = currentTotalCoins;
            this.addOilCount = addOilCount;
            this.oilCountInTank = oilCountInTank;
        }
    }
}

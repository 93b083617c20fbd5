/*
 * Turns the server's reply about entering the coin mode of Ludo into a Result with four values:
 * whether entry is allowed, the entrance fee, whether entry is free, and the free-times count. A
 * present result node gives a successful Result. An error or a missing node gives a failed Result
 * with false and zero defaults, so receivers must check the success flag before using the values.
 */
package com.game.net.apihandler;

import base.common.utils.CheckUtils;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

/**
 * <p>
 * isCanEnter:  是否可以进入
 * entranceFee: 门票
 * isFree:      首次免费
 * freeTimes:   免费次数
 * <p/>
 */
public class LudoCoinModeCanEnterGameHandler extends ApiBaseHandler {


    public LudoCoinModeCanEnterGameHandler(Object callbackTarget) {
        super(callbackTarget);
    }

    @Override
    public void onError(int errCode, String msg) {
        GameLog.logDebug("LudoCoinModeCanEnterGameHandler error: " + errCode);
        // These defaults look the same as a real "cannot enter, fee 0" answer, so only the success
        // flag marks the failure.
        new Result(callbackTarget, false, errCode, false, 0, false, 0).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("LudoCoinModeCanEnterGameHandler json: " + json.toString());

        if (CheckUtils.isNotNull(json)) {
            JsonReader2 result = json.getNode("result");
            if (CheckUtils.isNotNull(result)) {

                // The JSON keys canEnterFlag, entranceFee, free and freeNums fill isCanEnter,
                // entranceFee, isFree and freeTimes.
                boolean isCanEnter = result.getBoolean("canEnterFlag");
                int entranceFee = result.getInt("entranceFee");      //入场费用
                boolean isFree = result.getBoolean("free");              //是否首次免费
                int freeTimes = result.getInt("freeNums");           //免费次数
                new Result(callbackTarget, true, 0, isCanEnter, entranceFee, isFree, freeTimes).post();
                return;
            }
        }
        new Result(callbackTarget, false, 0, false, 0, false, 0).post();
    }

    /**
     * This is a non-static inner class, so each Result holds a reference to the handler instance
     * that created it.
     */
    public class Result extends BaseResult {
        public boolean isCanEnter;
        public int entranceFee;
        public boolean isFree;
        public int freeTimes;


        /**
         * The parameter isOpen fills isCanEnter.
         */
        protected Result(Object callbackTarget, boolean f, int c, boolean isOpen, int entranceFee, boolean isFree, int freeTimes) {
            super(callbackTarget, f, c);

            this.isCanEnter = isOpen;
            this.entranceFee = entranceFee;
            this.isFree = isFree;
            this.freeTimes = freeTimes;
        }
    }
}

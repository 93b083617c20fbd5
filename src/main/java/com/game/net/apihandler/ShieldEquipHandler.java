/*
 * Reports whether equipping the shield identified by bid succeeded, using the result boolean from
 * the response as the Result's onOff flag. The showToast flag is only passed through to the
 * listener.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;

/**
 * 装备盾立
 */
public class ShieldEquipHandler extends ApiBaseHandler {

    private long bid;
    private boolean showToast;

    /**
     * This constructor leaves showToast at its default of false.
     */
    public ShieldEquipHandler(Object callbackTarget, long bid) {
        super(callbackTarget);
        this.bid = bid;

    }

    public ShieldEquipHandler(Object callbackTarget, long bid, boolean showToast) {
        super(callbackTarget);
        this.bid = bid;
        this.showToast = showToast;

    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        TopLog.logDebug("ShieldEquipHandler onFailure errorCode:" + errorCode + ",bid:" + bid);
        new Result(callbackTarget, false, errorCode, showToast).post();
    }

    @Override
    public void onSuccess3(JsonReader2 reader) {
        TopLog.logDebug("ShieldEquipHandler onSuccess json:" + reader + ",bid:" + bid);
        // The bid appears only in log lines; it is not part of the Result.
        boolean result = reader.getBoolean("result");
        new Result(callbackTarget, result, 0, showToast).post();
    }


    public static class Result extends BaseResult {
        public boolean showToast;

        protected Result(Object callbackTarget, boolean onOff, int errorCode, boolean showToast) {
            super(callbackTarget, onOff, errorCode);
            this.showToast = showToast;
        }
    }
}

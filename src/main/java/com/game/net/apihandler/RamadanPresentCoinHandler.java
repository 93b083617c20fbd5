/*
 * Handles the response to presenting coins to a buddy during the Ramadan event. On success, the
 * new coin balance from the result node is stored in the user's prefs. The caller's extend info is
 * then given the sent amount, marked as not yet delivered, and posted back. A missing result node
 * or any exception posts a failure with errorCode 0 and no info.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.game.model.user.GameBuddyExtendInfo;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;

public class RamadanPresentCoinHandler extends ApiBaseHandler {
    /**
     * Amount sent; copied into extendInfo.count only on success.
     */
    private long coinAmount;
    private GameBuddyExtendInfo extendInfo;

    public RamadanPresentCoinHandler(Object callbackTarget, long coinAmount, GameBuddyExtendInfo extendInfo) {
        super(callbackTarget);
        this.coinAmount = coinAmount;
        this.extendInfo = extendInfo;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        TopLog.logDebug("RamadanPresentCoinHandler onFailure errorCode:" + errorCode);
        new Result(callbackTarget, false, errorCode, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 reader) {
        TopLog.logDebug("RamadanPresentCoinHandler onSuccess json:" + reader);
        try{
            JsonReader2 jsonReader2 = reader.optNode("result");
            if(CheckUtils.isNotNull(jsonReader2)) {
                long balance = jsonReader2.getLong("coins");
                // The balance is stored before the Result is posted, so listeners reading the pref
                // see the new value.
                MeExtendPref.setMicoCoin(balance);
                // Changes the caller's object in place; the posted Result holds that same
                // instance.
                extendInfo.count = coinAmount;
                extendInfo.delivered = false;
                new Result(callbackTarget, true, 0, extendInfo).post();
                // Returning here keeps the failure post below from also running.
                return;
            }
        }catch (Throwable t){
            TopLog.logThrowable(t);
        }
        // Reached when the result node is absent or an exception was thrown.
        new Result(callbackTarget, false, 0, null).post();
    }

    public static class Result extends BaseResult {

        public GameBuddyExtendInfo gameBuddyExtendInfo;

        public Result(Object callbackTarget, boolean onOff, int errorCode, GameBuddyExtendInfo gameBuddyExtendInfo) {
            super(callbackTarget, onOff, errorCode);
            this.gameBuddyExtendInfo = gameBuddyExtendInfo;
        }
    }
}

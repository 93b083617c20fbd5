/*
 * Fetches the signed-in user's coin balance from the secure API service and broadcasts it as a
 * Result. onComplete queues the call with this handler as its callback. The reply arrives in
 * onSuccess3 or onError, and each path posts one Result to callbackTarget. On success the coin
 * count is also stored in MeExtendPref.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;

public class UserCoinsAndDiamondsHandler extends ApiAuthSecretBaseHandler {
    public UserCoinsAndDiamondsHandler(Object parent) {
        super(parent);
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().getCoinsDiamond().enqueue(this);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        PayLog.d("UserCoinsAndDiamondsHandler errorCode: " + errCode);
        new Result(callbackTarget, false, errCode, 0).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonObject) {
        PayLog.d("UserCoinsAndDiamondsHandler onSuccess ,json:" + jsonObject);
        try {
            // Only the coins field is read. A missing or malformed field, or a failure while
            // storing it, lands in the catch block below.
            int coins = jsonObject.getInt("coins");
            MeExtendPref.setMicoCoin(coins);
            new Result(callbackTarget, true, 0, coins).post();
        }catch (Throwable e){
            // A parse failure posts success false with flag 0, unlike onError, which passes the
            // server error code.
            PayLog.e("UserCoinsAndDiamondsHandler",e);
            new Result(callbackTarget, false, 0, 0).post();
        }
    }

    public static class Result extends BaseResult {

        /**
         * Coins read from the response; 0 on any failure.
         */
        public int coinBalance;

        public Result(Object object, boolean success, int flag, int coinBalance) {
            super(object, success, flag);

            this.coinBalance = coinBalance;
        }
    }
}

/*
 * Sends a takeSalary request for the given coinId through the secure API service, then posts a
 * Result carrying the coin string from the reply's result node. On success it also clears the
 * saved flag through GamePref.saveCivilizedPoliceCanAcceptPrize(false). A null reply, a missing
 * result node or onError posts a failure with an empty coin string.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import base.common.utils.CheckUtils;

import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import app.game.pref.GamePref;
import json.JsonReader2;

public class TakeCivilizedCoinHandler extends ApiAuthSecretBaseHandler {
    private int coinId;

    public TakeCivilizedCoinHandler(Object owner, int coinId) {
        super(owner);
        this.coinId = coinId;
    }

    @Override
    public void onComplete() {
        // The handler itself is passed to enqueue as the callback for this request.
        ApiClientFactory.createSecureApiService().takeSalary(coinId).enqueue(this);
    }

    public static class Result extends BaseResult {
        public String coinStr;

        public Result(Object tag, boolean flag, int errorCode, String coinStr) {
            super(tag, flag, errorCode);
            this.coinStr = coinStr;
        }

    }

    @Override
    public void onSuccess3(JsonReader2 value) {
        GameLog.logDebug("TakeCivilizedCoinHandler json: " + value);

        if (CheckUtils.isNotNull(value)) {
            JsonReader2 object = value.getNode("result");
            if (CheckUtils.isNotNull(object)) {
                String coinStr = object.getString("coin");
                // The flag is cleared only when a result node is present, and before the Result is
                // posted.
                GamePref.saveCivilizedPoliceCanAcceptPrize(false);
                new TakeCivilizedCoinHandler.Result(callbackTarget, true, 0, coinStr).post();
                return;
            }
        }

        new TakeCivilizedCoinHandler.Result(callbackTarget, false, 0, "").post();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("TakeCivilizedCoinHandler error: " + errorCode);
        new TakeCivilizedCoinHandler.Result(callbackTarget, false, errorCode, "").post();
    }

}

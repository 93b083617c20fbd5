/*
 * Sends a flower gift to a user through the secure API and turns the reply into a posted Result.
 * onComplete builds the request from the constructor fields and passes this handler as the
 * callback. onError posts a failed Result that carries the error code. onSuccess3 updates the
 * stored sent-flower count and coin balance, records analytics events, then posts a successful
 * Result. The Result's isUpdateFlowerGiftCache tells listeners whether this send just crossed the
 * gift-unlock threshold.
 */
package com.game.net.apihandler;

import app.analytics.EventTracker;
import app.game.pref.FlowerAndGiftPref;
import app.net.ApiClientFactory;
import base.common.utils.CheckUtils;
import com.game.model.goods.FlowerGoodsType;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

public class GiveFlowerHandler extends ApiAuthSecretBaseHandler {

    private int flowerCount;
    private long receiverUid;
    private long roomId;
    private boolean isPublic;
    private FlowerGoodsType goodsType;
    private int statLocation;
    private long sourceId;

    public GiveFlowerHandler(Object organizer, long receiverUid, long roomId, int flowerCount,
                             FlowerGoodsType goodsType, boolean isPublic, int statLocation, long sourceId) {
        super(organizer);
        this.receiverUid = receiverUid;
        this.flowerCount = flowerCount;
        this.roomId = roomId;
        this.goodsType = goodsType;
        this.isPublic = isPublic;
        this.statLocation = statLocation;
        this.sourceId = sourceId;
    }

    @Override
    public void onComplete() {
        // The flag before sourceId is true only when sourceId is non-zero, so a zero sourceId is
        // sent as "no source".
        ApiClientFactory.createSecureApiService()
                .presentFlower(receiverUid, roomId, flowerCount, goodsType.value(), isPublic, statLocation, !CheckUtils.isZeroLong(sourceId),
                        sourceId)
                .enqueue(this);

    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("GiveFlowerHandler errorCode: " + errorCode);
        new Result(callbackTarget, false, errorCode, 0, false).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("GiveFlowerHandler json: " + json.toString()+",statLocation:"+statLocation);
        JsonReader2 jsonResult = json.getJsonObject("result");
        long coinBalance = jsonResult.getLong("coinBalance");
        int sentCount = jsonResult.getInt("sentCount");
        // True only on the send that crosses the threshold. For example, with a threshold of 10, a
        // stored count of 8 and a new sentCount of 12 give true, while a later reply of 15 against
        // a stored 12 gives false. This must be computed before saveSentFlowerCount below
        // overwrites the stored count.
        boolean isUpdateFlowerGiftCache = FlowerAndGiftPref.getSentFlowerCount() < FlowerAndGiftPref.getUnlockGiftNeedSentCount()
                && sentCount >= FlowerAndGiftPref.getUnlockGiftNeedSentCount();
        FlowerAndGiftPref.saveSentFlowerCount(sentCount);
        MeExtendPref.setMicoCoin(coinBalance);
        // flowerCount is the requested amount, not the server's sentCount, so a single send of
        // 1000 or more fires the extra event.
        if (flowerCount >= 1000) {
            EventTracker.trackEvent("pay_send_flower_ge_1000");
        }
        EventTracker.trackEvent("click_flower_send_success");
        new Result(callbackTarget, true, 0, coinBalance, isUpdateFlowerGiftCache).post();
    }

    public static class Result extends BaseResult {
        public long coinBalance;
        public boolean isUpdateFlowerGiftCache;

        /**
         * flag is the success state passed to BaseResult; on failure coinBalance is 0 and the
         * cache flag is false.
         */
        protected Result(Object organizer, boolean flag, int errorCode, long coinBalance, boolean isUpdateFlowerGiftCache) {
            super(organizer, flag, errorCode);
            this.coinBalance = coinBalance;
            this.isUpdateFlowerGiftCache = isUpdateFlowerGiftCache;
        }
    }

}

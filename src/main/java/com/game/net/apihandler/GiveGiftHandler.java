/*
 * Sends a gift to a user through the secure API and reports the outcome as a posted Result.
 * onComplete passes the receiver, gift, room and continuous-send flag and enqueues this handler as
 * the callback. On success the whole reply is stored as the gift-list cache and the coin balance
 * is saved. parseGiftList then turns the reply's "gifts" array into GiftBean objects for the
 * Result. On error a failed Result carries the error code and the requested giftId. parseGiftList
 * is public static, so other code can use it on any reader of the same shape.
 */
package com.game.net.apihandler;

import app.game.pref.FlowerAndGiftPref;
import app.net.ApiClientFactory;
import base.common.utils.CheckUtils;
import com.game.model.goods.GiftBean;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;
import app.game.pref.GoodsCache;
import base.common.logger.TopLog;

import java.util.ArrayList;
import java.util.List;

public class GiveGiftHandler extends ApiAuthSecretBaseHandler {
    private long giftId;
    private long roomId;
    private long receiverUid;
    private boolean isContinuous;

    public GiveGiftHandler(Object organizer, long receiverUid, long giftId, long roomId,
                           boolean isContinuous) {
        super(organizer);
        this.giftId = giftId;
        this.receiverUid = receiverUid;
        this.roomId = roomId;
        this.isContinuous = isContinuous;
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().presentGift(receiverUid, giftId, roomId, isContinuous).enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("GiveGiftHandler errorCode: " + errorCode);
        // giftId is echoed back so listeners can tell which gift failed; the list is null and the
        // cache flag is false.
        new Result(callbackTarget, false, errorCode, 0, giftId, null, false).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("GiveGiftHandler json: " + json.toString());
        // If json or its "result" object is null, no Result is posted at all, so a listener
        // waiting on this handler gets no callback in that case.
        if (CheckUtils.isNotNull(json)) {
            // The raw reply is cached before the "result" check, so even a reply without "result"
            // replaces the cached gift list.
            GoodsCache.saveGiftListJsonCache(json.toString());
            JsonReader2 jsonResult = json.getJsonObject("result");
            if (CheckUtils.isNotNull(jsonResult)) {
                long coinBalance = jsonResult.getLong("coinBalance");
                MeExtendPref.setMicoCoin(coinBalance);
                // This flag is read straight from FlowerAndGiftPref.isHaveFreeGift rather than
                // derived from counts in the reply.
                boolean isUpdateFlowerGiftCache = FlowerAndGiftPref.isHaveFreeGift();
                // parseGiftList can return null (no "gifts" array, or a parse error), so
                // giftBeanList in a successful Result can be null.
                new Result(callbackTarget, true, 0, coinBalance, giftId, parseGiftList(jsonResult),
                        isUpdateFlowerGiftCache).post();
            }
        }
    }

    public static class Result extends BaseResult {
        public long coinBalance;
        public long giftId;
        public List<GiftBean> giftBeanList;
        public boolean isUpdateFlowerGiftCache;

        protected Result(Object organizer, boolean flag, int errorCode, long coinBalance, long giftId,
                         List<GiftBean> giftBeanList, boolean isUpdateFlowerGiftCache) {
            super(organizer, flag, errorCode);
            this.coinBalance = coinBalance;
            this.giftId = giftId;
            this.giftBeanList = giftBeanList;
            this.isUpdateFlowerGiftCache = isUpdateFlowerGiftCache;
        }
    }

    /**
     * Returns a new list with one GiftBean per element of the "gifts" array, in array order; an
     * empty array gives an empty list. Returns null when the reader is null, when "gifts" is
     * missing or not an array, or when any Throwable is raised while reading; the Throwable is
     * logged.
     */
    public static List<GiftBean> parseGiftList(JsonReader2 jsonReader) {
        try {
            List<GiftBean> giftBeanList = new ArrayList<GiftBean>();
            if (CheckUtils.isNotNull(jsonReader)) {
                JsonReader2 giftListJson = jsonReader.getJsonObject("gifts");
                if (CheckUtils.isNotNull(giftListJson) && giftListJson.isArray()) {
                    // An element that throws aborts the whole parse, so a partly built list is
                    // never returned.
                    for (int j = 0; j < giftListJson.size(); j++) {
                        JsonReader2 giftJson = giftListJson.getObjectAt(j);
                        GiftBean giftBean = new GiftBean();
                        giftBean.count = giftJson.getInt("count");
                        giftBean.giftId = giftJson.getInt("giftId");
                        giftBean.icon = giftJson.getString("icon");
                        // The JSON key "zip" is stored in the bean's effect field.
                        giftBean.effect = giftJson.getString("zip");
                        giftBean.webp1 = giftJson.getString("webp1");
                        giftBean.webp2 = giftJson.getString("webp2");
                        giftBean.webp3 = giftJson.getString("webp3");
                        giftBean.png = giftJson.getString("png");
                        giftBean.shortMp3 = giftJson.getString("shortMp3");//礼物在礼物列表中的音效地址
                        giftBean.isSupportConti = giftJson.getBoolean("continuousGift");//是否支持连送
                        giftBean.mp3 = giftJson.getString("mp3");
                        giftBean.coins = giftJson.getInt("coins");
                        giftBean.level = giftJson.getInt("level");
                        giftBean.isShowGiftFlag = giftJson.getBoolean("showGiftFlag");
                        giftBeanList.add(giftBean);
                    }
                    return giftBeanList;
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return null;
    }

}

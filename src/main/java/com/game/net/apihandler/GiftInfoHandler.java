/*
 * Parses the reply for one gift into a GiftBean and posts it along with the bid and isSupportConti
 * values given at construction. Success needs the nested path result.gift. If any level of it is
 * absent, the Result is a failure with code 0 and a null bean. onError posts a null bean with the
 * received code. bid and isSupportConti are not read from the reply, only echoed so the receiver
 * can match the reply to its request.
 */
package com.game.net.apihandler;

import com.game.model.goods.GiftBean;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import base.common.utils.CheckUtils;
import logging2.GameLog;
import json.JsonReader2;

/**
 * 获取礼物信息
 */
public class GiftInfoHandler extends ApiBaseHandler {

    /**
     * Echoed in every Result.
     */
    private long bid;
    /**
     * Echoed separately from the bean's own isSupportConti, which comes from the reply's
     * continuousGift key, so the two values can differ.
     */
    private boolean isSupportConti;

    public GiftInfoHandler(Object activity, long bid, boolean isSupportConti) {
        super(activity);
        this.bid = bid;
        this.isSupportConti = isSupportConti;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("GiftInfoHandler errorCode: " + errorCode);
        new GiftInfoHandler.Result(callbackTarget, false, errorCode, null, bid, isSupportConti).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonReader) {
        GameLog.logDebug("GiftInfoHandler json: " + jsonReader.toString());
        if (CheckUtils.isNotNull(jsonReader)) {
            JsonReader2 result = jsonReader.getNode("result");
            if (CheckUtils.isNotNull(result)) {
                JsonReader2 giftReader2 = result.getNode("gift");
                if (CheckUtils.isNotNull(giftReader2)) {
                    GiftBean bean = new GiftBean();
                    bean.count = giftReader2.getInt("count");
                    bean.giftId = giftReader2.getInt("giftId");
                    bean.icon = giftReader2.getString("icon");
                    // The zip key is stored in effect.
                    bean.effect = giftReader2.getString("zip");
                    bean.webp1 = giftReader2.getString("webp1");
                    bean.webp2 = giftReader2.getString("webp2");
                    bean.png = giftReader2.getString("png");
                    bean.shortMp3 = giftReader2.getString("shortMp3");
                    bean.isSupportConti = giftReader2.getBoolean("continuousGift");
                    bean.webp3 = giftReader2.getString("webp3");
                    bean.mp3 = giftReader2.getString("mp3");
                    bean.coins = giftReader2.getInt("coins");
                    bean.level = giftReader2.getInt("level");
                    bean.isShowGiftFlag = giftReader2.getBoolean("showGiftFlag");
                    new GiftInfoHandler.Result(callbackTarget, true, 0, bean, bid, isSupportConti).post();
                    return;
                }
            }
        }
        // A failure with code 0 and a null bean is posted when the reply, result or gift node is
        // absent.
        new GiftInfoHandler.Result(callbackTarget, false, 0, null, bid, isSupportConti).post();
    }

    public static class Result extends BaseResult {

        public GiftBean giftBean;
        public long bid;
        public boolean isSupportConti;

        protected Result(Object activity, boolean success, int errorCode, GiftBean giftBean, long bid, boolean isSupportConti) {
            super(activity, success, errorCode);
            this.giftBean = giftBean;
            this.bid = bid;
            this.isSupportConti = isSupportConti;
        }
    }
}

/*
 * Handles the reply to a free-gift request. It caches the whole reply as the gift list, then posts
 * a Result with the free gift's id, count and icon and the size of the gifts array. A reply that
 * has a result node but no gift counts as success with zeros. Receivers therefore need giftId or
 * giftCount, not just the success flag, to know whether a gift exists.
 */
package com.game.net.apihandler;

import app.game.pref.GoodsCache;
import base.common.utils.CheckUtils;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

/**
 * 获取免费礼物
 */
public class GetFreeGiftHandler extends ApiBaseHandler {


    public GetFreeGiftHandler(Object activity) {
        super(activity);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("GetFreeGiftHandler errorCode: " + errorCode);

        int count = 0;
        int giftId = 0;
        String icon = "";
        int giftListSize = 0;
        new Result(callbackTarget, false, errorCode, giftId, count, icon, giftListSize).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonReader) {
        GameLog.logDebug("GetFreeGiftHandler json: " + jsonReader.toString());

        // If the result node is absent, the method posts a failure with code 0 at the end.
        JsonReader2 result = jsonReader.getNode("result");

        if (CheckUtils.isNotNull(result)) {

            JsonReader2 gift = result.getNode("gift");
            // The gifts node is only measured here, not parsed.
            JsonReader2 gifts = result.getNode("gifts");

            //保存礼物列表
            GoodsCache.saveGiftListJsonCache(jsonReader.toString());

            if (CheckUtils.isNotNull(gift)) {
                int count = gift.getInt("count");
                int giftId = gift.getInt("giftId");
                String icon = gift.getString("icon");

                // The size stays 0 when gifts is absent or not an array. For example, an array of
                // 12 entries gives 12.
                int giftListSize = 0;
                if (CheckUtils.isNotNull(gifts)) {
                    if (gifts.isArray()) {
                        giftListSize = gifts.size();
                    }
                }

                new Result(callbackTarget, true, 0, giftId, count, icon, giftListSize).post();

                return;
            }

            // 请求成功但没有免费礼物
            new Result(callbackTarget, true, 0, 0, 0, "", 0).post();
            return;
        }

        // The failure path posts code 0 and leaves the cache unwritten.
        int count = 0;
        int giftId = 0;
        String icon = "";
        int giftListSize = 0;
        new Result(callbackTarget, false, 0, giftId, count, icon, giftListSize).post();
    }

    public static class Result extends BaseResult {

        // 礼物id
        public int giftId;
        // 礼物个数
        public int giftCount;
        // 礼物icon
        public String giftIcon;

        // gifts 列表的长度
        public int giftListSize;

        protected Result(Object activity, boolean success, int errorCode, int giftId, int giftCount, String giftIcon, int giftListSize) {
            super(activity, success, errorCode);
            this.giftId = giftId;
            this.giftCount = giftCount;
            this.giftIcon = giftIcon;
            this.giftListSize = giftListSize;
        }
    }
}

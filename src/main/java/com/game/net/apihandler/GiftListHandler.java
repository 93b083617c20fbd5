/*
 * Parses the full gift list reply into GiftBeans, caches the raw reply through GoodsCache, and
 * posts the list together with the gift event link and the isNeedCache flag given at construction.
 * The success path reports success even when the reply has no result node or no gifts array; in
 * that case the list is empty and the link is an empty string. onError posts a null list.
 */
package com.game.net.apihandler;

import app.game.pref.GoodsCache;
import base.common.utils.CheckUtils;
import com.game.model.goods.GiftBean;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取礼物列表
 */
public class GiftListHandler extends ApiBaseHandler {

    /**
     * Only echoed in the Result. The cache write below happens whatever this flag holds.
     */
    private boolean isNeedCache;

    public GiftListHandler(Object activity, boolean isNeedCache) {
        super(activity);
        this.isNeedCache = isNeedCache;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logDebug("GiftListHandler error: " + errorCode);
        // A failure carries a null list, whereas success carries a list object.
        new Result(callbackTarget, false, errorCode, null, isNeedCache, "").post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonReader) {
        GameLog.logDebug("GiftListHandler json: " + jsonReader.toString());

        // Created up front so that success posts a non-null list even when parsing finds nothing.
        final List<GiftBean> result_list = new ArrayList<>();
        String giftEventLink = "";
        if (CheckUtils.isNotNull(jsonReader)) {
            //保存礼物列表
            GoodsCache.saveGiftListJsonCache(jsonReader.toString());

            JsonReader2 result = jsonReader.getNode("result");
            if (CheckUtils.isNotNull(result)) {
                // Entries are parsed only when gifts is an array. An object or an absent node
                // leaves the list empty.
                final JsonReader2 giftList = result.getNode("gifts");

                if (CheckUtils.isNotNull(giftList)) {
                    if (giftList.isArray()) {
                        for (int i = 0; i < giftList.size(); i++) {
                            JsonReader2 giftReader2 = giftList.getItem(i);

                            // Each entry becomes a new GiftBean, in reply order. The zip key goes
                            // to effect and continuousGift goes to isSupportConti.
                            GiftBean bean = new GiftBean();
                            bean.count = giftReader2.getInt("count");
                            bean.giftId = giftReader2.getInt("giftId");
                            bean.icon = giftReader2.getString("icon");
                            bean.effect = giftReader2.getString("zip");
                            bean.png = giftReader2.getString("png");
                            bean.shortMp3 = giftReader2.getString("shortMp3");
                            bean.isSupportConti = giftReader2.getBoolean("continuousGift");
                            bean.webp1 = giftReader2.getString("webp1");
                            bean.webp2 = giftReader2.getString("webp2");
                            bean.webp3 = giftReader2.getString("webp3");
                            bean.mp3 = giftReader2.getString("mp3");
                            bean.coins = giftReader2.getInt("coins");
                            bean.level = giftReader2.getInt("level");
                            bean.isShowGiftFlag = giftReader2.getBoolean("showGiftFlag");
                            result_list.add(bean);
                        }
                    }
                }
                // Read whenever result exists, even if gifts is absent.
                giftEventLink = result.getString("giftEventLink");
            }
        }

        // Reported as success with code 0, whatever parsing found.
        new Result(callbackTarget, true, 0, result_list, isNeedCache, giftEventLink).post();
    }

    public static class Result extends BaseResult {
        public List<GiftBean> giftBeanList;

        public boolean isNeedCache;
        public String giftEventLink;

        protected Result(Object activity, boolean success, int errorCode, List<GiftBean> giftBeanList, boolean isNeedCache, String giftEventLink) {
            super(activity, success, errorCode);
            this.giftBeanList = giftBeanList;
            this.isNeedCache = isNeedCache;
            this.giftEventLink = giftEventLink;
        }
    }
}

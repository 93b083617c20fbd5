/*
 * Handles the reply to buying one werewolf-game item. On success it saves the returned coin
 * balance and copies the product node into a KillGameProductBean. It then posts a Result with that
 * bean, the new balance and the caller's tag. An error, or a reply missing the result or product
 * node, posts a failed Result with a null bean and zero coins.
 */
package com.game.net.apihandler;

import base.common.utils.CheckUtils;
import com.game.model.KillGameProductBean;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

/**
 * <p> 狼人杀购买道具
 * <p/>
 */
public class KillGameBuyProductHandler extends ApiBaseHandler {

    /**
     * An opaque label from the caller that is copied into the Result on the error path and on
     * every success path, so the receiver can tell which purchase replied.
     */
    private String tag;
    /**
     * This is written into the bean's buy count, not read from the response.
     */
    private int buyCount;

    public KillGameBuyProductHandler(Object callbackTarget, String tag, int buyCount) {
        super(callbackTarget);
        this.tag = tag;
        this.buyCount = buyCount;
    }

    /**
     * 出错了要做的逻辑
     */
    @Override
    public void onError(int errCode, String msg) {
        GameLog.logDebug("KillGameBuyProductHandler errorCode: " + errCode);
        // The server error code is passed through, but myCoins is 0 here, so on failure it does
        // not hold the real balance.
        new Result(callbackTarget, false, errCode, null, 0, tag).post();
    }

    /**
     * 购买成功
     */
    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("KillGameBuyProductHandler json: " + json.toString());

        if (CheckUtils.isNotNull(json)) {
            JsonReader2 result = json.getNode("result");
            if (CheckUtils.isNotNull(result)) {
                // The coin count is read as an int and widened to long. It is saved before the
                // product node is checked, so a failed Result can still follow a balance update.
                long coins = result.getInt("coins");

                //保存金币
                MeExtendPref.setMicoCoin(coins);

                JsonReader2 productJson = result.getNode("product");
                if (CheckUtils.isNotNull(productJson)) {
                    KillGameProductBean productBean = new KillGameProductBean();
                    productBean.setGoodsId(productJson.getLong("goodsId"));
                    productBean.setNameAr(productJson.getString("nameAr"));
                    productBean.setNameJa(productJson.getString("nameJa"));
                    productBean.setNamePt(productJson.getString("namePt"));
                    productBean.setNameEn(productJson.getString("nameEn"));
                    productBean.setDescAr(productJson.getString("descAr"));
                    productBean.setDescEn(productJson.getString("descEn"));
                    productBean.setDescJa(productJson.getString("descJa"));
                    productBean.setDescPt(productJson.getString("descPt"));
                    productBean.setIcon(productJson.getString("icon"));
                    productBean.setWebp(productJson.getString("webp"));
                    productBean.setCanContinueBuy(productJson.getBoolean("canContinueBuy"));
                    productBean.setCanBuyMulti(productJson.getBoolean("canBuyMulti"));
                    // The server's endTime field becomes the bean's expire time.
                    productBean.setExpireTime(productJson.getLong("endTime"));
                    productBean.setCount(productJson.getInt("count"));
                    productBean.setPrice(productJson.getInt("price"));
                    productBean.setBuyCount(buyCount);

                    new Result(callbackTarget, true, 0, productBean, coins, tag).post();
                    return;
                }
            }
        }
        // Reached when the json, result or product node is null; error code is 0, bean null and
        // coins 0.
        new Result(callbackTarget, false, 0, null, 0, tag).post();
    }

    public static class Result extends BaseResult {
        public KillGameProductBean killGameProductBean;
        public long myCoins;
        public String tag;

        protected Result(Object callbackTarget, boolean f, int c, KillGameProductBean bean, long coins, String tag) {
            super(callbackTarget, f, c);
            killGameProductBean = bean;
            myCoins = coins;
            this.tag = tag;
        }
    }

}

/*
 * Fetches the werewolf-game item catalogue and the user's coin balance. onComplete enqueues
 * getKillGameProducts with this handler as the callback. onSuccess3 saves the balance and turns
 * each entry of the products array into a KillGameProductBean. It then posts a Result with the
 * list and the coins. onError and replies without a products array post a failed Result with a
 * null list and 0 coins. The field mapping is the same as in the single-product purchase parse,
 * except that no buy count is set.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import base.common.utils.CheckUtils;
import com.game.model.KillGameProductBean;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

import java.util.ArrayList;
import java.util.List;

/***
 * <p>
 * 狼人杀获取道具
 * <p/>
 */
public class KillGameProductListHandler extends ApiAuthSecretBaseHandler {

    public KillGameProductListHandler(Object callbackTarget) {
        super(callbackTarget);
    }

    /**
     * 请求人狼道具
     */
    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().getKillGameProducts().enqueue(this);
    }


    /**
     * 出错了做的逻辑
     */
    @Override
    public void onError(int errCode, String msg) {
        GameLog.logDebug("KillGameProductListHandler errorCode: " + errCode);
        // The server's error code is passed through, with a null list and 0 coins.
        new Result(callbackTarget, false, errCode, null, 0).post();
    }


    /**
     * 获取人狼道具成功
     */
    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("KillGameProductListHandler json: " + json.toString());
        if (CheckUtils.isNotNull(json)) {
            JsonReader2 result = json.getNode("result");
            if (CheckUtils.isNotNull(result)) {
                // Coins are read as an int and widened to long. They are saved before the products
                // node is checked, so the balance can change even when a failed Result follows.
                long coins = result.getInt("coins");

                //保存金币
                MeExtendPref.setMicoCoin(coins);
                //解析人狼道具的具体数据
                JsonReader2 productsJson = result.getNode("products");
                // Success needs products to be an array. An empty array still succeeds with an
                // empty list. A missing or non-array node leads to the failed Result below.
                if (CheckUtils.isNotNull(productsJson) && productsJson.isArray()) {
                    List<KillGameProductBean> killGameProductBeanList = new ArrayList<>();
                    // Beans are added in array order, so list index i matches products[i]. Every
                    // field of a bean is read from that same element.
                    for (int i = 0; i < productsJson.size(); i++) {
                        KillGameProductBean productBean = new KillGameProductBean();
                        productBean.setGoodsId(productsJson.getArrayNode(i).getLong("goodsId"));
                        productBean.setNameAr(productsJson.getArrayNode(i).getString("nameAr"));
                        productBean.setNameEn(productsJson.getArrayNode(i).getString("nameEn"));
                        productBean.setNameJa(productsJson.getArrayNode(i).getString("nameJa"));
                        productBean.setNamePt(productsJson.getArrayNode(i).getString("namePt"));
                        productBean.setDescAr(productsJson.getArrayNode(i).getString("descAr"));
                        productBean.setDescJa(productsJson.getArrayNode(i).getString("descJa"));
                        productBean.setDescPt(productsJson.getArrayNode(i).getString("descPt"));
                        productBean.setDescEn(productsJson.getArrayNode(i).getString("descEn"));
                        productBean.setIcon(productsJson.getArrayNode(i).getString("icon"));
                        productBean.setWebp(productsJson.getArrayNode(i).getString("webp"));
                        productBean.setCanContinueBuy(productsJson.getArrayNode(i).getBoolean("canContinueBuy"));
                        productBean.setCanBuyMulti(productsJson.getArrayNode(i).getBoolean("canBuyMulti"));
                        // The server's endTime field becomes the bean's expire time.
                        productBean.setExpireTime(productsJson.getArrayNode(i).getLong("endTime"));
                        productBean.setCount(productsJson.getArrayNode(i).getInt("count"));
                        productBean.setPrice(productsJson.getArrayNode(i).getInt("price"));
                        killGameProductBeanList.add(productBean);
                    }
                    new Result(callbackTarget, true, 0, killGameProductBeanList, coins).post();
                    return;
                }
            }
        }
        // Reached when the json, result or products node is missing or not an array; the error
        // code is 0.
        new Result(callbackTarget, false, 0, null, 0).post();
    }

    public static class Result extends BaseResult {
        public List<KillGameProductBean> killGameProductBeanList;
        public long myCoins;

        protected Result(Object callbackTarget, boolean f, int c, List<KillGameProductBean> killGameProductBeanList, long coins) {
            super(callbackTarget, f, c);
            this.killGameProductBeanList = killGameProductBeanList;
            myCoins = coins;
        }
    }

}

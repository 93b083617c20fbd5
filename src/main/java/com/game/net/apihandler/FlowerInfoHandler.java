/*
 * Loads the flower-gifting state for a goods type and posts it with the target user, room and stat
 * location the caller supplied. onComplete requests the info for goodsType.value(). onSuccess3
 * copies coins, owned and free flower counts, unit price and the flower list into a
 * FlowerInfoBean. onError, or any exception during parsing, posts a failure Result with a null
 * bean but the same context passed back.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import com.game.model.UserInfoInRoomBean;
import com.game.model.goods.FlowerGoodsType;
import com.game.model.goods.FlowerInfoBean;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import base.common.utils.CheckUtils;
import logging2.GameLog;
import json.JsonReader2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class FlowerInfoHandler extends ApiAuthSecretBaseHandler {
    private long roomId;
    private long toUid;
    private FlowerGoodsType goodsType;
    private int statLocation;
    private UserInfoInRoomBean userInfoBean;

    public FlowerInfoHandler(Object objectORClass, long toUid, long roomId, FlowerGoodsType goodsType, int statLocation, UserInfoInRoomBean userInfoBean) {
        super(objectORClass);
        this.toUid = toUid;
        this.roomId = roomId;
        this.goodsType = goodsType;
        this.statLocation = statLocation;
        this.userInfoBean = userInfoBean;
    }

    @Override
    public void onComplete() {
        // goodsType must be non-null, because value() is called on it before the request is built.
        ApiClientFactory.createSecureApiService().getFlowerInfo(goodsType.value()).enqueue(this);
    }

    @Override
    public void onError(int errorCode, String requestID) {
        GameLog.logDebug("FlowerInfoHandler errorCode: " + errorCode);
        new Result(callbackTarget, false, errorCode, userInfoBean, null, toUid, roomId, statLocation).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        try {
            // All of the parsing, this log line included, sits inside the try. A throw caused by a
            // null reply or an absent field therefore ends in the failure Result with error code
            // 0.
            GameLog.logDebug("FlowerInfoHandler json: " + json.toString() + ",statLocation:" + statLocation);
            json = json.getJsonObject("result");
            FlowerInfoBean bean = new FlowerInfoBean();
            bean.setCoins(json.getInt("coins"));
            bean.setOwnFlowerCount(json.getInt("ownFlowerCount"));
            bean.setFlowerUnitPrice(json.getInt("flowerUnitPrice"));
            bean.setSysFreeFlowerCount(json.getInt("sysFreeFlowerCount"));
            List<String> list = new ArrayList<>();
            JSONArray flowerList = json.getJsonArray("flowerList");
            if (CheckUtils.isNotNull(flowerList)) {
                for (int i = 0; i < flowerList.length(); i++) {
                    // Each element becomes text by string concatenation, so a number 5 becomes
                    // "5". A missing "flowerList" leaves an empty list rather than null.
                    list.add(flowerList.get(i) + "");
                }
            }
            bean.setFlowerList(list);

            // toUid, roomId, statLocation and userInfoBean are passed back unchanged, so the
            // receiver knows which user and room the info applies to.
            new Result(callbackTarget, true, 0, userInfoBean, bean, toUid, roomId, statLocation).post();

        } catch (Throwable e) {
            new Result(callbackTarget, false, 0, userInfoBean, null, toUid, roomId, statLocation).post();
        }

    }

    public static class Result extends BaseResult {

        public UserInfoInRoomBean userInfoBean;
        public long toUid;
        public long roomId;
        public int statLocation;
        public FlowerInfoBean flowerInfoBean;

        protected Result(Object tg, boolean flag, int errorCode, UserInfoInRoomBean userInfoBean, FlowerInfoBean flowerInfoBean, long toUid, long roomId, int statLocation) {
            super(tg, flag, errorCode);
            this.userInfoBean = userInfoBean;
            this.flowerInfoBean = flowerInfoBean;
            this.toUid = toUid;
            this.roomId = roomId;
            this.statLocation = statLocation;
        }
    }
}

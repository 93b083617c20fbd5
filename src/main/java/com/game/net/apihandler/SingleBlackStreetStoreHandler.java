/*
 * Turns a JSON reply about one store item into a Result and posts it; the Result carries the
 * item's first price entry, its end time and the server's current time. onError posts a failure
 * Result with no price and a zero time. Both Results echo the goodsId and type given to the
 * constructor, so every Result names the item it belongs to.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.GoodsType;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.GoodsUnitType;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import json.JsonReader2;

public class SingleBlackStreetStoreHandler extends ApiBaseHandler {//黑街店铺
    private int goodsId;
    private int type;

    public SingleBlackStreetStoreHandler(Object owner, int goodsId, int type) {
        super(owner);
        this.goodsId = goodsId;
        this.type = type;
    }

    public static class Result extends BaseResult {
        public String endTime;  //这个商品结束时间
        public BlackStoreGoods.PriceBean priceBean;
        public int goodsId;
        public long systemCurrentTime;
        public int type;

        public Result(Object send, boolean success, int errorCode, BlackStoreGoods.PriceBean priceBean, String endTime, int goodsId, long systemCurrentTime, int type) {
            super(send, success, errorCode);
            this.priceBean = priceBean;
            this.endTime = endTime;
            this.goodsId = goodsId;
            this.systemCurrentTime = systemCurrentTime;
            this.type = type;
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Time is 0 and priceBean and endTime are null here, so receivers must check the success
        // flag before reading them.
        new Result(callbackTarget, false, errorCode, null, null, goodsId, 0, type).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TopLog.logDebug("BlackStreetStoreHandler onSuccess ,json:" + json);
        final JsonReader2 result = json.getNode("result");
        final String endTime = result.getString("endTime"); //这个商品结束时间
        final long curTime = result.getLong("curTime"); //系统当前时间
        // An empty PriceBean is still sent when priceBeans is missing, is not an array or is
        // empty, so this path never posts a null price.
        BlackStoreGoods.PriceBean priceBean = new BlackStoreGoods.PriceBean();
        JsonReader2 jsonPriceList = result.getJsonNode("priceBeans");
        if (CheckUtils.isNotNull(jsonPriceList) && jsonPriceList.isArray() && !jsonPriceList.isEmpty()) {
            // Only the first entry is read; any further price entries are ignored.
            JsonReader2 jsonPriceBean = jsonPriceList.getArrayItem(0);
            priceBean.unit = GoodsUnitType.which(jsonPriceBean.getString("unit")); //单位
            priceBean.coinPrice = jsonPriceBean.getInt("coinPrice"); //价格
            priceBean.duration = jsonPriceBean.getInt("duration");
            // The goods type comes from the constructor's goodsId, not from the JSON.
            priceBean.goodsType = GoodsType.valueOf(goodsId);
            priceBean.code = jsonPriceBean.getInt("code");
        }
        new Result(callbackTarget, true, 0, priceBean, endTime, goodsId, curTime, type).post();
    }


}

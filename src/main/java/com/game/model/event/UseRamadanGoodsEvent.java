/*
 * Posts a goods id and its int price on the bus; instances come only from post, because the
 * constructor is private.
 */
package com.game.model.event;

import com.lanvalix.data.bus.BusUtils;

public class UseRamadanGoodsEvent {

    public long goodsId;
    public int goodsPrice;

    private UseRamadanGoodsEvent(long goodsId, int goodsPrice) {
        this.goodsId = goodsId;
        this.goodsPrice = goodsPrice;
    }

    public static void post(long goodsId, int goodsPrice) {
        UseRamadanGoodsEvent event = new UseRamadanGoodsEvent(goodsId, goodsPrice);
        BusUtils.postEvent(event);
    }
}

/*
 * Payment data holding the goods type as a raw int and the chosen BlackStoreGoods.PriceBean.
 * buyWay starts at -1 until a purchase route is set.
 */
package com.game.model.goods;

import java.io.Serializable;

/**
 * <pre>
 * 支付
 * </pre>
 */
public class BlackStoreGoodsForPay implements Serializable {
    public int goodsTypeValue;

    public BlackStoreGoods.PriceBean priceBean;
    /**
     * 当前的购买途径，-1 表示未设置
     */
    public int buyWay = -1;

    @Override
    public String toString() {
        return "BlackStoreGoodsForPay{" +
                "goodsTypeValue=" + goodsTypeValue +
                ", priceBean=" + priceBean +
                '}';
    }
}

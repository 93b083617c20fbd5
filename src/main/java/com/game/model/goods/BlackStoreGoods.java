/*
 * Describes one store item: its goods type, name, status, icons for the usable and unusable
 * states, subscription state, system and end times, Android sku and a list of price packages. Each
 * PriceBean is one purchasable package with a time unit, duration, coin price and code.
 * BlackStoreGoodsForPay carries one chosen PriceBean for payment. Only PriceBean is Serializable,
 * so a package can be passed on its own where the outer item cannot.
 */
package com.game.model.goods;

import com.game.model.GoodsType;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 *      礼物信息
 * </pre>
 */

public class BlackStoreGoods {

    /**
     * 道具类型
     */
    public GoodsType goodsType;
    /**
     * 名称
     */
    public String name;

    /**
     * 状态
     */
    public int status;

    /**
     * 正常状态下拥有图标
     */
    public String icon;

    /**
     * 不可用状态下拥有图标
     */
    public String invalidIcon;

    /**
     * 神豪购买情况详情
     */
    public SubscriptionStatus subscriptionStatus;

    /**
     * 时长、价格以及购买方式
     */
    public List<PriceBean> priceBeanList;

    /**
     * 系统时间
     */
    public long sysCurTime;

    /**
     * 结束时间
     */
    public long endTime;


    // sku支付Android
    public String subSku;

    /**
     * Debug string that lists every field, with the string fields wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "BlackStoreGoods{" +
                "goodsType=" + goodsType +
                ", name='" + name + '\'' +
                ", status=" + status +
                ", icon='" + icon + '\'' +
                ", invalidIcon='" + invalidIcon + '\'' +
                ", sysCurTime=" + sysCurTime +
                ", endTime=" + endTime +
                ", subscriptionStatus=" + subscriptionStatus +
                ", priceBeanList=" + priceBeanList +
                ", subSku='" + subSku + '\'' +
                '}';
    }

    /**
     * Duration counts in unit, so a duration of 7 with a day unit means seven days. Per its field
     * comment, code together with the item's own identifier picks out a single package.
     */
    public static class PriceBean implements Serializable {

        /**
         * 时长单位，如：day
         */
        public GoodsUnitType unit;

        /**
         * 金币价格
         */
        public int coinPrice;

        /**
         * 持续时间，结合unit
         */
        public int duration;

        /**
         * 套餐唯一标识 结合道具唯一标识确定唯一套餐
         */
        public int code;

        /**
         * 道具类型
         */
        public GoodsType goodsType;

        /**
         * Prints unit, coinPrice, duration and code; goodsType is not included.
         */
        @Override
        public String toString() {
            return "PriceBean{" +
                    "unit='" + unit + '\'' +
                    ", coinPrice=" + coinPrice +
                    ", duration=" + duration +
                    ", code=" + code +
                    '}';
        }
    }
}

/*
 * One firework goods entry with id, image name, price, count and animation flag. GoodsBalance
 * keeps a list of these.
 */
package com.game.model.goods;

import java.io.Serializable;

/**
 * <pre>
 *     送烟花实体
 * </pre>
 */

public class FireCracker implements Serializable {
    /**
     * 道具唯一表示
     */
    public long goodsId;

    /**
     * 图片名
     */
    public String goodsImg;

    /**
     * 价格
     */
    public int price;

    /**
     * 数量
     */
    public int count;

    /**
     * 是否展示动画
     */
    public boolean isShowAnim;

    /**
     * Debug string with id, image, price and count; isShowAnim is not printed.
     */
    @Override
    public String toString() {
        return "FireCracker{" +
                ", goodsId=" + goodsId +
                ", goodsImg='" + goodsImg + '\'' +
                ", price=" + price +
                ", count=" + count +
                '}';
    }
}

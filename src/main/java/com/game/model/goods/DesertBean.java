/*
 * One custom dessert emoji entry: goodsId and the image id identify it, desertPrice is the coin
 * cost of one dessert, and count records clicks.
 */
package com.game.model.goods;

import java.io.Serializable;

/**
 * <pre>
 *     自定义表情（甜品）
 * </pre>
 */
public class DesertBean implements Serializable {

    /**
     * 点击次数
     */
    public int count;
    /**
     * 甜品图片id
     */
    public String dessertImg;

    /**
     * 甜品id
     */
    public int goodsId;

    /**
     * 一个甜品的金币
     */
    public int desertPrice;

    /**
     * Prints all four fields for logging.
     */
    @Override
    public String toString() {
        return "DesertBean{" +
                "goodsId=" + goodsId +
                ", dessertImg='" + dessertImg + '\'' +
                ", count=" + count +
                ", desertPrice=" + desertPrice +
                '}';
    }
}

/*
 * A Ramadan sponsorship prop with id, image name, required coins, count and animation flag. It has
 * the same fields as FireCracker, but its toString also prints isShowAnim.
 */
package com.game.model.goods;

import java.io.Serializable;

/**
 * <pre>
 * 赞助斋月道具的信息
 * </pre>
 */
public class RamadanGoodsBean implements Serializable {

    /**
     * 道具唯一表示
     */
    public long goodsId;

    /**
     * 图片名
     */
    public String goodsImg;

    /**
     * 所需金币
     */
    public int price;

    /**
     * 道具数量
     */
    public int count;

    public boolean isShowAnim;

    @Override
    public String toString() {
        return "RamadanGoodsBean{" +
                "goodsId=" + goodsId +
                ", goodsImg='" + goodsImg + '\'' +
                ", price=" + price +
                ", count=" + count +
                ", isShowAnim=" + isShowAnim +
                '}';
    }
}

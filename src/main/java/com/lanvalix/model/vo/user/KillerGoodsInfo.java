/*
 * Serializable holder for one goods item: its KillerGoodsType, the Gender it applies to, a numeric
 * goods id and an image file id, with a toString that lists all four.
 */
package com.lanvalix.model.vo.user;

import java.io.Serializable;

public class KillerGoodsInfo implements Serializable {
    public KillerGoodsType killerGoodsType;
    public Gender gendar;
    public long goodsId;
    public String imgFid;

    @Override
    public String toString() {
        return "KillerGoodsInfo{" +
                "killerGoodsType=" + killerGoodsType +
                ", gendar=" + gendar +
                ", goodsId=" + goodsId +
                ", imgFid='" + imgFid + '\'' +
                '}';
    }
}

package com.lanvalix.model.vo.info;

import java.io.Serializable;

/**
 * One reward of an activity reward message: the goods, its picture and name, and how many.
 */
public class RewardDetailBean implements Serializable {

    public long goodsId;
    public String goodsImage;
    public String name;
    public int quantity;

    @Override
    public String toString() {
        return "RewardDetailBean{" +
                "goodsId=" + goodsId +
                ", goodsImage='" + goodsImage + '\'' +
                ", name='" + name + '\'' +
                ", quantity=" + quantity +
                '}';
    }
}

/*
 * Balances of coins and several prop goods, each as a long count, plus the firework entries as
 * FireCracker objects.
 */
package com.game.model.goods;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 *     道具余额
 * </pre>
 */
public class GoodsBalance implements Serializable {

    /**
     * 星币余额
     */
    public long coinBalance;


    /**
     * 亮光棒--余额
     */
    public long brightBalance;

    /**
     * 乐心棒--余额
     */
    public long happyBalance;
    public long lanternBalance;

    /**
     * 烟花列表数据
     */
    public List<FireCracker> fireCrackers;

    /**
     * lanternBalance is not printed.
     */
    @Override
    public String toString() {
        return "GoodsBalance{" +
                "coinBalance=" + coinBalance +
                ", brightBalance=" + brightBalance +
                ", happyBalance=" + happyBalance +
                ", fireCrackers=" + fireCrackers +
                '}';
    }
}

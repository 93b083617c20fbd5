/*
 * Serializable pair of a goods id and a price, with public fields and a toString that prints both.
 */
package com.game.model.room;

import java.io.Serializable;

public class GamePropPrice implements Serializable {
    public int goodsId;
    public int goodsPrice;

    @Override
    public String toString() {
        return "GamePropPrice{" +
                "goodsId=" + goodsId +
                ", goodsPrice=" + goodsPrice +
                '}';
    }
}

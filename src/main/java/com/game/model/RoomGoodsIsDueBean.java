package com.game.model;

/**
 * Room notice that my goods are about to run out.
 */
public class RoomGoodsIsDueBean {

    public GoodsType type;

    /** less than 72 hours left: offer renewal */
    public boolean goodsLessThan72Hours;

    @Override
    public String toString() {
        return "RoomGoodsIsDueBean{" +
                "type=" + type +
                ", goodsLessThan72Hours=" + goodsLessThan72Hours +
                '}';
    }
}

package com.game.model.goods;

/**
 * Flowers that can be given in a room. The code is the goods id sent to and from the server.
 */
public enum FlowerGoodsType {
    ROSE(1001),
    SUNFLOWER(1002),
    UNKNOWN(0);

    private final int code;

    FlowerGoodsType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * An id that is not a flower gives UNKNOWN.
     */
    public static FlowerGoodsType valueOf(long value) {
        for (FlowerGoodsType item : FlowerGoodsType.values()) {
            if (value == item.code) {
                return item;
            }
        }
        return UNKNOWN;
    }

    /** The same lookup from an int id. */
    public static FlowerGoodsType valueOf(int value) {
        return valueOf((long) value);
    }
}

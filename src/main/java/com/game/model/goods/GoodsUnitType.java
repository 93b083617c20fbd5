package com.game.model.goods;

/**
 * Time unit of a goods price.
 */
public enum GoodsUnitType {
    UNKNOWN,
    Mouth,
    YEAR;

    /**
     * The unit of a price from its text ("month" or "year", any case); anything else is UNKNOWN.
     */
    public static GoodsUnitType which(String unit) {
        if ("month".equalsIgnoreCase(unit)) {
            return Mouth;
        }
        if ("year".equalsIgnoreCase(unit)) {
            return YEAR;
        }
        return UNKNOWN;
    }
}

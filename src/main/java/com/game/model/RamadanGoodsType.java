/*
 * Ramadan goods kinds keyed by goods code, with a reverse lookup from code to constant.
 */
package com.game.model;

public enum RamadanGoodsType {
    SWEET(601),//甜品
    FIRE(701),//烟花
    UNKNOWN(-1), //未知
    ;

    public int code;

    RamadanGoodsType(int code) {
        this.code = code;
    }

    /**
     * Any code other than 601 or 701, for example 602, returns UNKNOWN.
     */
    public static RamadanGoodsType valueOf(int code) {
        for (RamadanGoodsType ald : values()) {
            if (code == ald.code) {
                return ald;
            }
        }
        return UNKNOWN;
    }
}

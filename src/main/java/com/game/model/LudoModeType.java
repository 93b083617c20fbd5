/*
 * Ludo modes, each tied to an int value from 1 for free mode up to 6 for the 20000-coin mode; the
 * value is an ordinal code, not the coin amount.
 */
package com.game.model;

/**
 * Ludo 模式
 */
public enum LudoModeType {
    /**
     * 普通自由模式
     */
    LudoFreeMode(1),
    /**
     * 3金币模式
     */
    Ludo3CoinMode(2),
    /**
     * 20金币模式
     */
    Ludo20CoinMode(3),
    /**
     * 200金币模式
     */
    Ludo200CoinMode(4),
    /**
     * 2000金币模式
     */
    Ludo2000CoinMode(5),
    /**
     * 20000金币模式
     */
    Ludo20000CoinMode(6),
    ;

    private final int value;

    private LudoModeType(int value) {
        this.value = value;
    }

    /**
     * Only this forward mapping exists; there is no lookup from a value back to a constant.
     */
    public final int getValue() {
        return this.value;
    }
}

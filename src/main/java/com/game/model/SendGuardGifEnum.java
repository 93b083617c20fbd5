/*
 * Defines guard gift kinds, each with a fixed integer code that getValue returns; UNKNOWN uses -1.
 */
package com.game.model;

public enum SendGuardGifEnum {

    UNKNOWN(-1),
    GUARD(1),
    LIT(2),
    ;

    private final int value;

    SendGuardGifEnum(int value) {
        this.value = value;
    }

    /**
     * @return 值
     */
    public final int getValue() {
        return value;
    }
}

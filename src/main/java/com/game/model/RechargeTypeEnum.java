/*
 * Recharge targets, coins as 1 and diamonds as 2, read back through getValue.
 */
package com.game.model;

public enum RechargeTypeEnum {
    RECHARGE_COIN(1),
    RECHARGE_DIAMONDS(2),
    ;
    private final int value;

    private RechargeTypeEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}

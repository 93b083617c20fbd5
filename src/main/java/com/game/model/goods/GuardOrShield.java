package com.game.model.goods;

/**
 * Kind of protection against kicks: a shield or a guard; the codes are those of PbGameBiz.GuardOrShield.
 */
public enum GuardOrShield {
    SHIELD(1),
    GUARD(2);

    public final int code;

    GuardOrShield(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * An unknown code gives SHIELD.
     */
    public static GuardOrShield valueOf(int code) {
        for (GuardOrShield item : GuardOrShield.values()) {
            if (item.code == code) {
                return item;
            }
        }
        return SHIELD;
    }
}

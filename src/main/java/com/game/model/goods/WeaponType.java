package com.game.model.goods;

/**
 * Weapons of the weapon shop (shields against kicks); the code is the server's "category".
 */
public enum WeaponType {
    UNKNOWN(0),
    TRAP(1),
    REBOUND(2);

    private final int code;

    WeaponType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * An unknown category gives UNKNOWN.
     */
    public static WeaponType valueOf(int code) {
        for (WeaponType type : WeaponType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

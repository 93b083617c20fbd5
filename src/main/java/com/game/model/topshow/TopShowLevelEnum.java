package com.game.model.topshow;

import java.io.Serializable;

/**
 * Rarity level of a top show (outfit) item, from N up to SSSR; the value is the server's level.
 */
public enum TopShowLevelEnum implements Serializable {
    N(1),
    R(2),
    SR(3),
    SSR(4),
    SSSR(5);

    public final int value;

    TopShowLevelEnum(int value) {
        this.value = value;
    }

    public int getNumber() {
        return value;
    }

    /**
     * An unlisted value gives N.
     */
    public static TopShowLevelEnum valueOf(int value) {
        for (TopShowLevelEnum item : TopShowLevelEnum.values()) {
            if (item.value == value) {
                return item;
            }
        }
        return N;
    }
}

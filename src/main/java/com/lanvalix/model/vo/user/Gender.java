/*
 * Maps each Gender to the int codes 1, 2 and 0 used when it is exchanged as a number.
 */
package com.lanvalix.model.vo.user;

/**
 * Gender enum{@link Gender#Female}{@link Gender#Male}{@link Gender#UNKNOWN}
 */

public enum Gender {
    Female(1),
    Male(2),
    UNKNOWN(0);

    private final int code;

    Gender(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Linear search over values(); any code other than 0, 1 or 2, such as 3 or -1, falls back to
     * UNKNOWN instead of throwing. This overloads Enum's valueOf(String) by parameter type.
     */
    public static Gender valueOf(int code) {
        Gender[] genders = values();
        for (Gender gender : genders) {
            if (code == gender.code) {
                return gender;
            }
        }

        return UNKNOWN;
    }

}

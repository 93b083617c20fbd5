package com.lanvalix.model.vo.user;

/**
 * Account state of a user; value is the server's status code.
 */
public enum UserStatus {
    NORMAL(0),
    BANNED(1);

    public final int value;

    UserStatus(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * An unknown code gives NORMAL.
     */
    public static UserStatus valueOf(int value) {
        for (UserStatus item : UserStatus.values()) {
            if (item.value == value) {
                return item;
            }
        }
        return NORMAL;
    }

    /**
     * True when the status code is BANNED.
     */
    public static boolean isBan(int status) {
        return BANNED.value == status;
    }
}

package com.lanvalix.model.vo.info;

/**
 * Kind of account the user signed in with, as saved in UserPref.
 */
public enum AccountType {
    UNKNOWN(0),
    PHONE(1),
    FACEBOOK(2),
    GOOGLE(3),
    HUAWEI(4),
    SNAPCHAT(5),
    TOPID(6),
    TOURIST(7);

    public final int code;

    AccountType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * An unknown code gives UNKNOWN.
     */
    public static AccountType valueOf(int code) {
        for (AccountType item : AccountType.values()) {
            if (item.code == code) {
                return item;
            }
        }
        return UNKNOWN;
    }
}

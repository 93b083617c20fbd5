package com.lanvalix.sys.bigdata;

/**
 * Where a profile request or profile page was opened from. The string value travels as the
 * "source" extra and as a view tag.
 */
public enum ProfileSourceType {
    UNKNOWN("unknown"),
    CHAT_AVATAR("chat_avatar"),
    CHAT_GUARD("chat_guard"),
    MAIN_PAY_DIALOG("main_pay_dialog");

    private final String value;

    ProfileSourceType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * The type with this value (case ignored), or UNKNOWN for null or any other string.
     */
    public static ProfileSourceType which(String value) {
        if (value != null) {
            for (ProfileSourceType type : values()) {
                if (type.value.equalsIgnoreCase(value)) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }
}

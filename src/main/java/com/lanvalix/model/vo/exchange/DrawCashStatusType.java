package com.lanvalix.model.vo.exchange;

/**
 * State of a diamond cash-out request; the code is the server's status.
 */
public enum DrawCashStatusType {
    UNKNOWN(0),
    PROCESSING(1),
    SUCCESS(2),
    FAILED(3);

    public final int code;

    DrawCashStatusType(int code) {
        this.code = code;
    }

    /**
     * An unknown code gives UNKNOWN.
     */
    public static DrawCashStatusType valueOf(int code) {
        for (DrawCashStatusType item : DrawCashStatusType.values()) {
            if (item.code == code) {
                return item;
            }
        }
        return UNKNOWN;
    }
}

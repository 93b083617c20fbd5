package com.game.model.sys;

/**
 * Reasons and places of a report on a user; code is sent to the server.
 */
public enum ReportEnum {
    SEXUALCONTENTS(1),
    HARASSMENTININSULTS(2),
    ADVERTISING(3),
    FRAUD(4),
    ILLEGALCONTENTS(5),
    OTHER(6),
    IM_REPORT(7),
    ROOM_ACCOUNT_REPORT(8);

    public final int code;

    ReportEnum(int code) {
        this.code = code;
    }
}

/*
 * Codes describing where the app goes after leaving a room, with a reverse lookup from code to
 * constant.
 */
package com.game.model;

public enum ExitRoomToOtherActivityEnum {

    TOVIPDETAIL(1),
    BACK(3),
    EXIT(0),
    SWITCH_ROOM(12),
    SWITCH_ROOM_PROFILE(13),
    ;

    public int code;

    ExitRoomToOtherActivityEnum(int code) {
        this.code = code;
    }

    /**
     * Unknown codes such as 2 resolve to EXIT, the constant whose code is 0.
     */
    public static ExitRoomToOtherActivityEnum valueOf(int code) {
        for (ExitRoomToOtherActivityEnum ald : values()) {
            if (code == ald.code) {
                return ald;
            }
        }
        return EXIT;
    }
}

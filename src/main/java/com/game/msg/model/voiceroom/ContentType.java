/*
 * Room content types, each tied to a fixed int code that getCode returns.
 */
package com.game.msg.model.voiceroom;

public enum ContentType {

    MASTER_SYS(0),

    ROOM_TIP_MSG_CAN_EDIT(1),

    ROOM_TIP_MSG(2);

    private final int code;

    ContentType(int code) {
        this.code=code;
    }

    public final int getCode() {
        return this.code;
    }
}

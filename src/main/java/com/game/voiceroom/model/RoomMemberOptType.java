/*
 * Kinds of room membership change, each with an int code equal to its ordinal, from 0 for UNKNOWN
 * to 4.
 */
package com.game.voiceroom.model;

public enum RoomMemberOptType {
    UNKNOWN(0),
    BECOME_MEMBER(1),   /*成为成员*/
    REMOVE_MEMBER(2),   /*移除成员*/
    BECOME_ADMIN(3),    /*成为管理*/
    REMOVE_ADMIN(4),    /*移除管理*/
    ;

    private final int code;

    RoomMemberOptType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}

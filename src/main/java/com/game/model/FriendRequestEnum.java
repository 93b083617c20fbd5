package com.game.model;

/**
 * State of a friend request shown in a message: still open, already friends, expired, or refused
 * because a friend list is full.
 */
public enum FriendRequestEnum {
    ISREQUEST(0),
    ISFRIEND(1),
    ISOVERDUE(2),
    ISBUDDYNUMLIMIT(3);

    /** Number of the state, one per state. */
    public final int code;

    FriendRequestEnum(int code) {
        this.code = code;
    }
}

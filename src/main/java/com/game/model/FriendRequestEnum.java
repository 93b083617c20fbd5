package com.game.model;

/**
 * State of a friend request shown in a message: still open, already friends, expired, or refused
 * because a friend list is full.
 */
public enum FriendRequestEnum {
    ISREQUEST,
    ISFRIEND,
    ISOVERDUE,
    ISBUDDYNUMLIMIT
}

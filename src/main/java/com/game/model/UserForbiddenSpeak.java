package com.game.model;

/**
 * Room notice that a user was muted or unmuted.
 */
public class UserForbiddenSpeak {

    public long roomId;
    public long uid;
    public boolean isForbiddenSpeak;

    @Override
    public String toString() {
        return "UserForbiddenSpeak{" +
                "roomId=" + roomId +
                ", uid=" + uid +
                ", isForbiddenSpeak=" + isForbiddenSpeak +
                '}';
    }
}

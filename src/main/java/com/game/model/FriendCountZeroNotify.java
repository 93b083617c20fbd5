package com.game.model;

/**
 * Extra of the notice that a friend request could not be sent because a friend list is full, and
 * what became of the request. gendarValue is the other user's gender code.
 */
public class FriendCountZeroNotify {

    public FriendRequestEnum friendRequestEnum;
    public int gendarValue;

    public FriendCountZeroNotify(FriendRequestEnum friendRequestEnum, int gendarValue) {
        this.friendRequestEnum = friendRequestEnum;
        this.gendarValue = gendarValue;
    }

    @Override
    public String toString() {
        return "FriendCountZeroNotify{friendRequestEnum=" + friendRequestEnum + ", gendarValue=" + gendarValue + "}";
    }
}

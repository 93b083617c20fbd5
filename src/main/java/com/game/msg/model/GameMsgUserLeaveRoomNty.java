package com.game.msg.model;

import java.io.Serializable;

/**
 * A user left the game room.
 */
public class GameMsgUserLeaveRoomNty implements Serializable {

    public long uid;
    /** Viewers left in the room. */
    public int viewerNum;

    @Override
    public String toString() {
        return "GameMsgUserLeaveRoomNty{uid=" + uid + ", viewerNum=" + viewerNum + '}';
    }
}

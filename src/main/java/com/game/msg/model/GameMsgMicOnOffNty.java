package com.game.msg.model;

import com.game.model.room.GameSeatInfo;

import java.io.Serializable;

/**
 * A user in a game room turned the microphone on (isUp) or off.
 */
public class GameMsgMicOnOffNty implements Serializable {

    public long uid;
    public boolean isUp;
    /** The voice stream of the user's microphone. */
    public String streamId;
    /** The user's seat, filled in by the room from its seat layout. */
    public GameSeatInfo gameSeatInfo;
    public int seatNum;
    public boolean isSeat;

    @Override
    public String toString() {
        return "GameMsgMicOnOffNty{uid=" + uid + ", isUp=" + isUp + ", streamId='" + streamId + "', seatNum=" + seatNum + '}';
    }
}

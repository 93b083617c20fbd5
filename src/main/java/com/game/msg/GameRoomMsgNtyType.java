package com.game.msg;

/**
 * Why the server sent a room notice (game begin, user coming in, seat on/off): how many players
 * the room has reached, a viewer or player event during play, or the winner notice at the end.
 * Codes are matched by value; an unknown code gives UNKNOWN.
 */
public enum GameRoomMsgNtyType {
    UNKNOWN(0),
    OnePlayer(1),
    One2Two(2),
    ThreePlayerEnter(3),
    FourOrMorePlayerEnter(4),
    MaxPlayerEnter(5),
    ViewerEnterInPlaying(6),
    ViewerEnterInLastCD(7),
    PlayerLeaveInPlaying(8),
    GAME_END_WINDER(9);

    public final int value;

    GameRoomMsgNtyType(int value) {
        this.value = value;
    }

    public static GameRoomMsgNtyType valueOf(int value) {
        for (GameRoomMsgNtyType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

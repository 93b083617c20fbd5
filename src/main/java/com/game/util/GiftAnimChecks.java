package com.game.util;

public class GiftAnimChecks {

    /**
     * True only when room.GameRoomState reports a count of at least 2.
     */
    public static boolean hasRequiredPlayers() {

        return room.GameRoomState.getCount() > 0 && room.GameRoomState.getCount() >= 2;
    }
}

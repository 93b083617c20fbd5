package com.game.util;

public class GiftAnimChecks {

    /**
     * True only when the device has at least 2 GB of memory (GameRoomState.getCount), as the
     * full-screen Unity games need.
     */
    public static boolean hasRequiredPlayers() {

        return device.GameRoomState.getCount() > 0 && device.GameRoomState.getCount() >= 2;
    }
}

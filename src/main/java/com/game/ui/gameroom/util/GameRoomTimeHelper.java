package com.game.ui.gameroom.util;

import ixdevik.micosocket.ConnectionsManager;

/**
 * Time in the game room as the server counts it: the local clock corrected by the offset the
 * socket connection learned from the server.
 */
public class GameRoomTimeHelper {

    public static long currentServerTimeMillis() {
        return ConnectionsManager.getInstance().getServerTime();
    }
}

package com.telnono.gamelib.utils;

import base.common.logger.LogFacade;

/**
 * Log of the game sound players.
 */
public class GameLogger extends LogFacade {
    private static final String LOG_TAG = "[GAME LOG]GameLogger";

    public static void d(String msg) {
        debug(LOG_TAG, msg);
    }
}

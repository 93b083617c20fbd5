package com.telnono.gamemonopoly.utils;

import base.common.logger.LogFacade;

/**
 * Log of the Monopoly game. All lines share one tag, so one filter catches them.
 */
public class GameLog extends LogFacade {
    private static final String LOG_TAG = "[GAME LOG]MonoLog";

    public static void d(String msg) {
        debug(LOG_TAG, msg);
    }

    public static void debug(String msg) {
        debug(LOG_TAG, msg);
    }

    public static void logDebug(String msg) {
        debug(LOG_TAG, msg);
    }

    public static void e(String msg, Throwable t) {
        error(LOG_TAG, msg, t);
    }
}

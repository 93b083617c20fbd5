package com.telnono.gamelib.utils;

import base.common.logger.LogFacade;

/**
 * Log of the game library views. All lines share one tag unless the caller names one.
 */
public class LogUtils extends LogFacade {
    private static final String LOG_TAG = "[GAME LOG]GameLib";

    public static void d(String msg) {
        debug(LOG_TAG, msg);
    }

    public static void debug(String msg) {
        debug(LOG_TAG, msg);
    }

    public static void e(String tag, Throwable t) {
        error(LOG_TAG + ", " + tag, tag, t);
    }
}

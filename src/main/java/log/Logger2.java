package log;

import base.common.logger.LogFacade;

/**
 * Log of the Ludo game. All lines share one tag, so one filter catches them.
 */
public class Logger2 extends LogFacade {
    private static final String LOG_TAG = "[GAME LOG]LudoLog";

    public static void d(String msg) {
        debug(LOG_TAG, msg);
    }

    public static void log(String msg) {
        debug(LOG_TAG, msg);
    }

    public static void e(String msg, Throwable t) {
        error(LOG_TAG, msg, t);
    }
}

package ralsatra;

import base.common.logger.LogFacade;

public class RalsatraLog extends LogFacade {

    public static void logDebug(String msg) {
        // All ralsatra logs share this tag, so one filter catches them.
        debug("[GAME LOG]RalsatraLog", msg);
    }

    public static void logError(String msg, Throwable ex) {
        error("[GAME LOG]RalsatraLog", msg, ex);
    }
}

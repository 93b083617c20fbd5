/*
 * Static logging wrappers that put "GameLog" in front of each message or tag before passing it to
 * TopLog or LogFacade. Some methods are aliases: debug(message) calls logDebug, and
 * logDebugWithTag calls debug(tag, message).
 */
package logging2;

import base.common.logger.LogFacade;
import base.common.logger.TopLog;

public class GameLog extends TopLog {
    public static void logMessage(String message) {
        TopLog.logMessage("GameLog, " + message);
    }

    public static void logDebug(String message) {
        LogFacade.debug("GameLog", message);
    }

    public static void logThrowable(Throwable throwable) {
        TopLog.logException("GameLog", throwable);
    }

    /** Same as logDebug. */
    public static void debug(String message) {
        logDebug(message);
    }

    public static void debug(String log, String message) {
        // The tag becomes "GameLog, " followed by the caller's label, for example "GameLog, room".
        LogFacade.debug("GameLog, " + log, message);
    }

    /** Same as debug(tag, message). */
    public static void logDebugWithTag(String tag, String message) {
        debug(tag, message);
    }

    public static void logException(String log, Throwable t) {
        TopLog.logException("GameLog, " + log, t);
    }
}

/*
 * Wrappers that add a TestLog prefix and pass messages on to TopLog or LogFacade. Every method
 * first checks AppInfoUtils debug mode, so outside debug mode each call does nothing.
 */
package base.common.logger;

import base.common.app.AppInfoUtils;

public class TestLogger extends TopLog {

    public static void logMessage(String message) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            TopLog.logMessage("TestLog, " + message);
        }
    }

    public static void logDebug(String message) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            LogFacade.debug("TestLog", message);
        }
    }

    /**
     * This goes through TopLog.logMessage, so it lands at error level under the TopTop tag, with
     * tag and message joined into one string.
     */
    public static void logTestError(String tag, String message) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            TopLog.logMessage("TestLog, " + tag + ", message:" + message);
        }
    }

    public static void debug(String tag, String message) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            // The prefix goes on the tag here, whereas logDebug uses the fixed TestLog tag and
            // leaves the message unchanged.
            LogFacade.debug("TestLog, " + tag, message);
        }
    }

    public static void logException(String exceptionName, Throwable ex) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            TopLog.logException("TestLog, " + exceptionName, ex);
        }
    }
}

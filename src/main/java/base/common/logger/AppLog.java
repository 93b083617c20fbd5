/*
 * Static shortcuts that send messages to LogFacade.debug and throwables to LogFacade.error, all
 * under one shared tag. The four message methods do the same thing, and so do the two throwable
 * methods.
 */
package base.common.logger;

/**
 * App-wide log under the fixed tag "AppLog".
 */
public class AppLog extends LogFacade {

    private static final String TAG = "AppLog";

    public static void log(String message) {
        LogFacade.debug(TAG, message);
    }

    public static void logDebug(String message) {
        LogFacade.debug(TAG, message);
    }

    public static void debug(String message) {
        LogFacade.debug(TAG, message);
    }

    public static void d(String message) {
        LogFacade.debug(TAG, message);
    }

    public static void error(Throwable throwable) {
        LogFacade.error(TAG, TAG, throwable);
    }

    public static void logThrowable(Throwable throwable) {
        LogFacade.error(TAG, TAG, throwable);
    }
}

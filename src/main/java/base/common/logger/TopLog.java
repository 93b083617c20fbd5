/*
 * Fixed-tag front end over LogFacade: each method logs under TopTop. Throwables and logMessage go
 * to error level, and the debug calls go to debug level. e, error and logError are aliases of
 * logThrowable, and d is an alias of logDebug.
 */
package base.common.logger;

public class TopLog extends LogFacade {

    /**
     * A plain message is logged at error level with no throwable attached.
     */
    public static void logMessage(String message) {
        LogFacade.error("TopTop", message, null);
    }

    public static void logDebug(String message) {
        LogFacade.debug("TopTop", message);
    }

    /** Same as logDebug. */
    public static void d(String message) {
        logDebug(message);
    }

    public static void logException(String exceptionName, Throwable ex) {
        LogFacade.error("TopTop", exceptionName, ex);
    }

    public static void logThrowable(Throwable throwable) {
        // The tag is reused as the message text, so only the throwable carries information.
        LogFacade.error("TopTop", "TopTop", throwable);
    }

    public static void e(Throwable throwable) {
        logThrowable(throwable);
    }

    public static void error(Throwable throwable) {
        logThrowable(throwable);
    }

    public static void logError(Throwable throwable) {
        logThrowable(throwable);
    }
}

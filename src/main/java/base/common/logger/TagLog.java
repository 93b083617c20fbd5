package base.common.logger;

/**
 * Log under a tag the caller names.
 */
public class TagLog extends LogFacade {

    public static void debug(String tag, String message) {
        LogFacade.debug(tag, message);
    }

    public static void error(String tag, Throwable throwable) {
        LogFacade.error(tag, tag, throwable);
    }
}

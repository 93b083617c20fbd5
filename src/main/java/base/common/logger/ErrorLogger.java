package base.common.logger;

/**
 * Logs caught throwables under the fixed tag "ErrorLogger".
 */
public class ErrorLogger extends LogFacade {

    public static void logThrowable(Throwable throwable) {
        LogFacade.error("ErrorLogger", "ErrorLogger", throwable);
    }
}

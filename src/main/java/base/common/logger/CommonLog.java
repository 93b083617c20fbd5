package base.common.logger;

/**
 * Logs caught throwables under the fixed tag "CommonLog".
 */
public class CommonLog extends LogFacade {

    public static void e(Throwable throwable) {
        LogFacade.error("CommonLog", "CommonLog", throwable);
    }
}

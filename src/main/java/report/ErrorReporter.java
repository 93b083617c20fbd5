package report;

import base.common.logger.TopLog;

/**
 * Reports a caught throwable that the caller swallows, so it still shows in the log.
 */
public class ErrorReporter {

    public static void report(Throwable throwable) {
        TopLog.logThrowable(throwable);
    }
}

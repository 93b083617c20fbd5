/*
 * Sends download log messages to the shared log facade under one fixed tag.
 */
package base.sys.download;

import base.common.logger.LogFacade;

public class DownloadLog extends LogFacade {
    private static final String TAG = "DownloadLog";
    public static void logDebug(String msg) {
        debug(TAG, msg);
    }

    public static void logError(String message, Throwable throwable) {
        error(TAG, message, throwable);
    }
}

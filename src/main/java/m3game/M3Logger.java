/*
 * Sends each message to LogFacade's debug output under the combined tag "[GAME LOG]M3Log".
 */
package m3game;

import base.common.logger.LogFacade;

/**
 * 日志类.
 */
public class M3Logger extends LogFacade{
    private static final String LOG_TAG = "M3Log";

    public static void log(String msg){
        debug("[GAME LOG]" + LOG_TAG, msg);
    }
}

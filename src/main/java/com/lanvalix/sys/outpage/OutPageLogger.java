package com.lanvalix.sys.outpage;

import base.common.logger.LogFacade;

/**
 * Log of the out-page (deep link, share link, push link) flow, under one tag. The four names are
 * used by different callers and write the same debug line.
 */
public class OutPageLogger {

    private static final String TAG = "OutPage";

    public static void debug(String msg) {
        LogFacade.d(TAG, msg);
    }

    public static void log(String msg) {
        debug(msg);
    }

    public static void logDebug(String msg) {
        debug(msg);
    }

    public static void d(String msg) {
        debug(msg);
    }
}

package com.lanvalix.common.logger;

import base.common.logger.LogFacade;

/**
 * Local database, under the tag "Store".
 */
public class StoreLog extends LogFacade {

    private static final String TAG = "Store";

    public static void d(String content) {
        LogFacade.d(TAG, content);
    }

    public static void e(String content) {
        LogFacade.e(TAG, content, null);
    }

    public static void e(String content, Throwable throwable) {
        LogFacade.e(TAG, content, throwable);
    }

    public static void e(Throwable throwable) {
        LogFacade.e(TAG, String.valueOf(throwable), throwable);
    }

}

package com.lanvalix.common.logger;

import base.common.logger.LogFacade;

/**
 * Payments, under the tag "Pay".
 */
public class PayLog extends LogFacade {

    private static final String TAG = "Pay";

    public static void d(String content) {
        LogFacade.d(TAG, content);
    }

    public static void e(String tag, String content) {
        LogFacade.e(tag, content, null);
    }

    public static void e(String content, Throwable throwable) {
        LogFacade.e(TAG, content, throwable);
    }

    public static void e(Throwable throwable) {
        LogFacade.e(TAG, String.valueOf(throwable), throwable);
    }

}

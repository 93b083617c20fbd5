package com.lanvalix.common.logger;

import base.common.logger.LogFacade;

/**
 * HTTP requests and responses, under the tag "Http".
 */
public class HttpLog extends LogFacade {

    private static final String TAG = "Http";

    public static void httpD(String content) {
        LogFacade.d(TAG, content);
    }

    public static void httpE(String content) {
        LogFacade.e(TAG, content, null);
    }

    public static void httpE(Throwable throwable) {
        LogFacade.e(TAG, String.valueOf(throwable), throwable);
    }

}

package com.lanvalix.common.logger;

import base.common.logger.LogFacade;

/**
 * Login and app link flow, under the tag "Sso".
 */
public class SsoLog extends LogFacade {

    private static final String TAG = "Sso";

    public static void eventD(String content) {
        LogFacade.d(TAG, content);
    }

}

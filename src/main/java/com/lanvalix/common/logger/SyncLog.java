package com.lanvalix.common.logger;

import base.common.logger.LogFacade;

/**
 * Background sync and core service, under the tag "Sync".
 */
public class SyncLog extends LogFacade {

    private static final String TAG = "Sync";

    public static void ixdevikD(String content) {
        LogFacade.d(TAG, content);
    }

}

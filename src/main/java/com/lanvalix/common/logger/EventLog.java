package com.lanvalix.common.logger;

import base.common.logger.LogFacade;

/**
 * App events (activities, links, notifications), under the tag "Event".
 */
public class EventLog extends LogFacade {

    private static final String TAG = "Event";

    public static void eventD(String content) {
        LogFacade.d(TAG, content);
    }

}

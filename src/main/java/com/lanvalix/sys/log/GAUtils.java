package com.lanvalix.sys.log;

import android.app.Activity;

import base.common.logger.TopLog;

/**
 * Screen tracking of the main page: b when it is created, c when it starts, d when it stops.
 */
public class GAUtils {

    public static void b(Activity activity) {
        TopLog.logDebug("GAUtils screen create:" + name(activity));
    }

    public static void c(Activity activity) {
        TopLog.logDebug("GAUtils screen start:" + name(activity));
    }

    public static void d(Activity activity) {
        TopLog.logDebug("GAUtils screen stop:" + name(activity));
    }

    private static String name(Activity activity) {
        return activity == null ? "null" : activity.getClass().getSimpleName();
    }
}

package com.lanvalix.sys.log;

import android.app.Application;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;

import ixdevik.micosocket.sdk.tools.GcmUtils;

/**
 * Start of the app log for this process: which process started and which build runs.
 */
public class AppLogHelper {

    public static void init(Application application) {
        TopLog.logDebug("AppLogHelper init process:" + GcmUtils.getCurrentProcessName(application)
                + ", version:" + AppInfoUtils.INSTANCE.getVersionName() + "_" + AppInfoUtils.INSTANCE.getVersionCode());
    }
}

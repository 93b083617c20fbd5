/*
 * Tracks whether the app has moved to the background: an activity stop sets the flag when the app
 * is no longer in the foreground, and a resume or onForeground clears it.
 */
package base.sys.utils;

import android.app.Activity;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;

import startup.AppInitializer;

import ixdevik.micosocket.sdk.tools.GcmUtils;

public class AppForegroundUtils {

    private static boolean isBackground;

    /**
     * Each resume runs AppInitializer.init unless GcmUtils identifies the current process as the
     * excluded one; the flag is cleared afterwards.
     */
    public static void onActivityResumed(Activity origin) {
        if (!GcmUtils.isPlaystationProcess(AppInfoUtils.getAppContext())) {
            AppInitializer.init();
        }

        if (isBackground) {
            TopLog.logDebug("切换到前台——isBackground:" + isBackground + ",,check sockets....");
        }
        isBackground = false;

    }

    public static void onForeground() {
        TopLog.logDebug("切换到后台——isBackground:" + isBackground);
        isBackground = false;
    }

    public static void onActivityStopped(Activity origin) {
        // The flag becomes true only if the checker reports that no activity of the app is in the
        // foreground after this stop.
        if (!com.game.sys.AppForegroundChecker.isAppInForeground(origin)) {
            TopLog.logDebug("切换到后台——isBackground:" + isBackground);
            isBackground = true;
        }
    }

}

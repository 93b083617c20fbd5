/*
 * Counts the app's started activities with lifecycle callbacks on the Application, and logs a
 * debug line when the count rises from 0 to 1 and again when it falls back to 0. init just stores
 * the application, while register installs the callbacks and a flag keeps later calls from adding
 * a second listener. The count and the flag are plain statics without locking; Android runs these
 * callbacks on the main thread.
 */
package appstatus;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import base.common.logger.TopLog;

/**
 * Keeps the app's started-activity count in every process (BaseApplication registers it before
 * the per-process setup).
 */
public class AppStatusManager {

    private static Application sApplication;
    /**
     * Activities now between onStart and onStop; for example, two started and one stopped leaves
     * 1.
     */
    private static int sStartedCount;
    private static boolean sRegistered;

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Registers the lifecycle callbacks once; a second call does nothing.
     */
    public static void register(Application application) {
        if (sRegistered || application == null) {
            return;
        }
        // A null application returns before this flag is set, so a later call with a real
        // application still registers.
        sRegistered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                sStartedCount++;
                // Logs only on the 0 to 1 step: starting A gives 1 and logs, then starting B gives
                // 2 and stays silent.
                if (sStartedCount == 1) {
                    TopLog.logDebug("AppStatusManager foreground");
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Keeps the count from going below 0 when a stop arrives with no counted start;
                // such a stop at 0 still logs background again.
                if (sStartedCount > 0) {
                    sStartedCount--;
                }
                if (sStartedCount == 0) {
                    TopLog.logDebug("AppStatusManager background");
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}

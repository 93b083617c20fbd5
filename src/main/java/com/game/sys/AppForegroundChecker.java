/*
 * Tells whether this app owns the current foreground task, using ActivityManager's running-task
 * list.
 */
package com.game.sys;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import base.common.logger.TopLog;

import java.util.List;

public class AppForegroundChecker {

    public static boolean isAppInForeground(Context context) {
        try {

            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the first, most recent task is requested. The app counts as foreground if that
            // task's base or top activity is in this package, and any failure is logged and yields
            // false.
            List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(1);
            if (!tasksInfo.isEmpty()) {
                ComponentName activity = tasksInfo.get(0).baseActivity;
                ComponentName topActivity = tasksInfo.get(0).topActivity;
                return activity.getPackageName().equals(context.getPackageName()) ||
                        topActivity.getPackageName().equals(context.getPackageName());
            }

        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return false;
    }

}

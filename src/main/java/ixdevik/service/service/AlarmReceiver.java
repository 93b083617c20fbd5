/*
 * Keeps the core service running through a repeating wake-up alarm: startAlarmBroadcast schedules
 * it, and each delivery to onReceive starts the core when a user is logged in. onReceive then
 * broadcasts one of two follow-up actions, chosen by login state. Several system events also call
 * startAlarmBroadcast, which schedules at most once per process because of a static flag.
 */
package ixdevik.service.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import base.common.logger.AppLog;

import com.lanvalix.common.logger.SyncLog;
import com.lanvalix.model.pref.data.UserPref;

import startup.AppInitializer;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Set only after scheduling succeeds, so a failed attempt can be retried; being static, it
     * resets when the process restarts.
     */
    private static boolean alarmScheduled = false;

    public static boolean startCoreIfLoggedIn(Context context) {
        if (UserPref.isLogined()) {
            SyncLog.ixdevikD("start CoreService by isLogin");
            AppInitializer.startCore(context);
            return true;
        }
        return false;
    }

    /**
     * Synchronized so that concurrent callers cannot both pass the flag check and schedule twice.
     */
    public static synchronized void startAlarmBroadcast(Context context) {
        if (alarmScheduled) return;
        try {
            AppLog.debug("[startAlarmBroadcast][START]");
            Intent intent = new Intent(context, AlarmReceiver.class);
            intent.setAction("arui.alarm.action");
            PendingIntent pi;
            // From API 23 the pending intent is marked immutable; request code 0 with
            // FLAG_UPDATE_CURRENT reuses the same pending intent on every call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            AlarmManager m = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The first alarm is due at once; because the repeat is inexact, the system may batch
            // and shift deliveries.
            long triggerAtTime = SystemClock.elapsedRealtime();
            // repeats roughly every 3 minutes
            m.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    triggerAtTime, 180000L, pi);
            alarmScheduled = true;
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        if (action.equals("arui.alarm.action")) {
            boolean b = startCoreIfLoggedIn(context);
            // Not logged in: broadcast the register action; otherwise broadcast the core-running
            // action.
            if (!b) {
                Intent authIntent = new Intent();
                authIntent.setAction("register.alarm.action");
                context.sendBroadcast(authIntent);
            } else {
                Intent mico = new Intent();
                mico.setAction("mico.alarm.action");
                context.sendBroadcast(mico);

            }
        } else if (action.equals(Intent.ACTION_BOOT_COMPLETED) ||
                action.equals(Intent.ACTION_USER_PRESENT) ||
                action.equals(Intent.ACTION_PACKAGE_RESTARTED) ||
                action.equals(Intent.ACTION_MEDIA_MOUNTED) ||
                action.equals(Intent.ACTION_POWER_CONNECTED) ||
                action.equals(Intent.ACTION_POWER_DISCONNECTED)) {
            startAlarmBroadcast(context);
        }
    }
}

/*
 * Schedules and cancels a single wakeup broadcast with PUSH_ALARM_ACTION, fired one minute after
 * scheduling. startAlarm cancels first and then calls setAlarm, so the delay counts from the
 * latest call. setAlarm chooses between setWindow and set by API level, a device check and
 * exact-alarm permission, and logs rather than throws any failure.
 */
package ixdevik.micosocket.sdk.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import base.common.logger.TopLog;
import com.lanvalix.common.util.DeviceUtils;
import base.common.utils.CheckUtils;

public class PushAlarm {
    public static final String PUSH_ALARM_ACTION = "com.lanvalix.push.alarm";
    private static final int PUSH_ALARM_CODE = 300500;
    /**
     * 1 * 60 * 1000 = 60,000 ms; with elapsedRealtime at 1,000,000 the alarm targets 1,060,000.
     */
    private static final long PUSH_DELAY = 1 * 60 * 1000L;

    private static void setAlarm(Context context, int code, String action, long delay) {
        try {
            AlarmManager alarmManager = ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
            Intent intent = new Intent(action);
            if (CheckUtils.isNotNull(alarmManager)) {
                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingIntent = PendingIntent.getBroadcast(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getBroadcast(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                // From API 19, unless isRmxDevice returns true, setWindow with a zero-length
                // window asks for delivery at the target time; the other cases use set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !DeviceUtils.isRmxDevice()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // On API 31 and up, when canScheduleExactAlarms returns false the code
                        // falls back to set instead of setWindow.
                        if (alarmManager.canScheduleExactAlarms()) {
                            alarmManager.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay, 0, pendingIntent);
                        } else {
                            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay, pendingIntent);
                        }
                    } else {
                        alarmManager.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay, 0, pendingIntent);
                    }
                } else {
                    alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay, pendingIntent);
                }
            }
        } catch (Throwable throwable) {
            TopLog.logThrowable(throwable);
        }
    }

    public static void startAlarm(Context context) {
        stopAlarm(context);
        setAlarm(context, PUSH_ALARM_CODE, PUSH_ALARM_ACTION, PUSH_DELAY);
    }

    public static void stopAlarm(Context context) {
        PendingIntent sender;
        // The action, request code 300500 and flags mirror setAlarm so getBroadcast yields a
        // matching PendingIntent for cancel; a null AlarmManager leaves any alarm in place.
        Intent intent = new Intent(PUSH_ALARM_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sender = PendingIntent.getBroadcast(context, PUSH_ALARM_CODE, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            sender = PendingIntent.getBroadcast(context, PUSH_ALARM_CODE, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        AlarmManager alarmManager = ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        if (CheckUtils.isNotNull(alarmManager)) {
            alarmManager.cancel(sender);
        }
    }
}

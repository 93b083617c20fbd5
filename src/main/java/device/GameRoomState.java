package device;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;
import java.util.TimeZone;

import base.common.app.AppInfoUtils;

/**
 * Process and system facts for logs and version reports: memory, time zone, process names.
 */
public class GameRoomState {

    private GameRoomState() {
    }

    /** "avail/total MB, lowMemory=…" of the device, or "" before the app context is set. */
    public static String getMemoryInfo() {
        Context context = AppInfoUtils.getAppContext();
        if (context == null) {
            return "";
        }
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            return (info.availMem >> 20) + "/" + (info.totalMem >> 20) + " MB, lowMemory=" + info.lowMemory;
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Total device memory in whole GB, rounded up (a "2 GB" phone reports a little under 2 GB to
     * the system); 0 when unknown.
     */
    public static int getCount() {
        Context context = AppInfoUtils.getAppContext();
        if (context == null) {
            return 0;
        }
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            return (int) Math.ceil(info.totalMem / (1024.0 * 1024.0 * 1024.0));
        } catch (Throwable e) {
            return 0;
        }
    }

    /** The default time zone's id and its current offset, e.g. "Asia/Riyadh GMT+03:00". */
    public static String getTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        int offsetMinutes = tz.getOffset(System.currentTimeMillis()) / 60000;
        char sign = offsetMinutes < 0 ? '-' : '+';
        offsetMinutes = Math.abs(offsetMinutes);
        return String.format("%s GMT%c%02d:%02d", tz.getID(), sign, offsetMinutes / 60, offsetMinutes % 60);
    }

    /** The name of the process with this pid, or "" when it cannot be found. */
    public static String getProcessName(int pid) {
        Context context = AppInfoUtils.getAppContext();
        if (context != null) {
            try {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                if (processes != null) {
                    for (ActivityManager.RunningAppProcessInfo process : processes) {
                        if (process.pid == pid) {
                            return process.processName;
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String line = reader.readLine();
            return line == null ? "" : line.trim().replace("\u0000", "");
        } catch (Throwable e) {
            return "";
        }
    }
}

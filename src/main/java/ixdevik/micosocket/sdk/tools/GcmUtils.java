package ixdevik.micosocket.sdk.tools;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

/**
 * Which of the app's processes the code runs in: the main one (named after the package), the
 * push process (":push") or the game-room process (":playstation").
 */
public class GcmUtils {

    private static final String PUSH_SUFFIX = ":push";
    private static final String PLAYSTATION_SUFFIX = ":playstation";

    private static String processName;

    /** The name of this process, or null when it cannot be read. */
    public static String getCurrentProcessName(Context context) {
        if (processName != null) {
            return processName;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
            return processName;
        }
        int pid = Process.myPid();
        if (context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == pid) {
                        processName = info.processName;
                        return processName;
                    }
                }
            }
        }
        try (FileInputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            int len = 0;
            while (len < n && buf[len] != 0) {
                len++;
            }
            if (len > 0) {
                processName = new String(buf, 0, len, StandardCharsets.UTF_8);
            }
        } catch (Exception ignored) {
        }
        return processName;
    }

    /** True in the main process, and also when the process name cannot be read. */
    public static boolean isMainProcess(Context context) {
        String name = getCurrentProcessName(context);
        return name == null || context == null || name.equals(context.getPackageName());
    }

    public static boolean isPushProcess(Context context) {
        String name = getCurrentProcessName(context);
        return name != null && name.endsWith(PUSH_SUFFIX);
    }

    public static boolean isPlaystationProcess(Context context) {
        String name = getCurrentProcessName(context);
        return name != null && name.endsWith(PLAYSTATION_SUFFIX);
    }
}

/*
 * Forwards tagged messages to MicoLogger at debug, info, verbose, warn and error levels, and first
 * echoes each one to Android's logcat when the console flag is set. Around every forward it raises
 * MicoLogger's shared stack offset and then lowers it by the same amount, so the caller frame
 * MicoLogger records skips these wrapper frames. The debug, info and error variants add one more,
 * because they call through a second wrapper.
 */
package base.common.logger;

import android.util.Log;

import base.common.utils.CheckUtils;

public class LogFacade {

    /**
     * Static and process-wide. It is false by default, so nothing reaches logcat from here until
     * setConsole(true) is called.
     */
    private static boolean isConsole = false;

    public static void d(String tag, String content) {
        // Null or blank content is dropped before both the console echo and the MicoLogger write;
        // v and w have no such check.
        if (CheckUtils.isBlank(content)) {
            return;
        }

        if (isConsole()) {
            Log.d(tag, content);
        }

        // Push and pop must stay paired with equal amounts, because the offset lives in
        // MicoLogger's shared config and any imbalance shifts the reported caller for every later
        // log call.
        MicoLogger.pushMethodOffset(2);
        // Content reaches MicoLogger.d with no format arguments, so it is written as is and any
        // '%' characters are never interpreted.
        MicoLogger.d(tag, content);
        MicoLogger.popMethodOffset(2);
    }

    public static void i(String tag, String content) {
        if (CheckUtils.isBlank(content)) {
            return;
        }

        if (isConsole()) {
            // The console echo for i goes through Log.i.
            Log.i(tag, content);
        }

        MicoLogger.pushMethodOffset(2);
        MicoLogger.i(tag, content);
        MicoLogger.popMethodOffset(2);
    }

    public static void v(String tag, String content) {
        if (isConsole()) {
            Log.v(tag, content);
        }

        MicoLogger.pushMethodOffset(2);
        MicoLogger.v(tag, content);
        MicoLogger.popMethodOffset(2);
    }

    public static void w(String tag, String content) {
        if (isConsole()) {
            Log.w(tag, content);
        }

        MicoLogger.pushMethodOffset(2);
        MicoLogger.w(tag, content);
        MicoLogger.popMethodOffset(2);
    }

    public static void e(String tag, String content, Throwable e) {
        if (CheckUtils.isBlank(content)) {
            return;
        }

        if (isConsole()) {
            if (!CheckUtils.isNull(e))
                Log.e(tag, content, e);
            else
                Log.e(tag, content);
        }

        MicoLogger.pushMethodOffset(2);
        MicoLogger.e(tag, content, e);
        MicoLogger.popMethodOffset(2);
    }

    public static void debug(String tag, String content) {
        // The extra 1 covers this method's own frame on top of the 2 pushed inside d, so a call
        // through debug raises the offset by 3 in total while MicoLogger runs.
        MicoLogger.pushMethodOffset(1);
        d(tag, content);
        MicoLogger.popMethodOffset(1);
    }

    public static void info(String tag, String content) {
        MicoLogger.pushMethodOffset(1);
        i(tag, content);
        MicoLogger.popMethodOffset(1);
    }

    public static void error(String tag, String content, Throwable e) {
        MicoLogger.pushMethodOffset(1);
        e(tag, content, e);
        MicoLogger.popMethodOffset(1);
    }

    public static boolean isConsole() {
        return isConsole;
    }

    public static void setConsole(boolean console) {
        isConsole = console;
    }
}

/*
 * Forwards log calls to a native logging library loaded in the class's static initializer. Each
 * level helper passes its level, tag and text to logAppend2 with no source location, while init
 * prepares the log directory and calls the native initLog once before switching console output.
 * Load and init failures are swallowed, so the class can load even when the library is absent.
 */
package ixdevik.micosocket.sdk.log;

import android.text.TextUtils;

import java.io.File;

public class FastLog {

    /**
     * Levels are plain ints passed to native code; the helpers below send 1 and 3 to 7, while 0
     * and 2 are never sent from this class.
     */
    public static final int LOG_UNKNOW = 0;
    public static final int LOG_VERBOSE = 1;
    public static final int LOG_DEFAULT = 2;
    public static final int LOG_DEBUG = 3;
    public static final int LOG_INFO = 4;
    public static final int LOG_WARN = 5;
    public static final int LOG_ERROR = 6;
    public static final int LOG_FATAL = 7;

    /**
     * Set only after initLog returns normally, so an init that throws before that point can be
     * retried by a later call.
     */
    private static boolean isInit = false;

    private static final String LOG_POSTFIX = ".log";

    static {
        try {
            System.loadLibrary("fastlog");
        } catch (Throwable throwable) {
        }
    }

    public static void D(String tag, String content) {
        logAppend2(LOG_DEBUG, tag, null, null, 0, content);
    }

    public static void E(String tag, String content) {
        logAppend2(LOG_ERROR, tag, null, null, 0, content);
    }

    public static void F(String tag, String content) {
        logAppend2(LOG_FATAL, tag, null, null, 0, content);
    }

    public static void I(String tag, String content) {
        logAppend2(LOG_INFO, tag, null, null, 0, content);
    }

    public static void V(String tag, String content) {
        logAppend2(LOG_VERBOSE, tag, null, null, 0, content);
    }

    public static void W(String tag, String content) {
        logAppend2(LOG_WARN, tag, null, null, 0, content);
    }

    static class LogInfo {
        public int level;
        public String tag;
        public String filename;
        public String funcname;
        public int line;
    }

    public static void init(boolean isdebug, String path, String name) {
        try {
            if (isInit) {
                return;
            }
            if (!TextUtils.isEmpty(path)) {
                File directory = new File(path);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
            }
            initLog(path, name, LOG_POSTFIX);
            isInit = true;
            setConsoleLogOpen(isdebug);
        } catch (Throwable ignored) {
        }
    }

    public static native void initLog(String path, String name, String pix);

    public static native void destroyLog();

    public static native void flushLog();

    public static native void logAppend(LogInfo loginfo, String content);

    public static native void logAppend2(int level, String tag, String filename, String funcname, int line, String content);

    public static native void setConsoleLogOpen(boolean open);

}

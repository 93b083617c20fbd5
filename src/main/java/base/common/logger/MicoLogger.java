/*
 * Buffers formatted log lines in memory and appends them to files under the app's files directory,
 * split into a main log, a pay log and a game log. Each logging call builds a header of timestamp,
 * level letter, tag and caller frame, can echo to logcat, and then posts the line to a single
 * background handler thread. That thread owns the three caches, flushes a cache once it passes
 * maxCacheSize, and rotates or trims files by size and count. init must run before flush,
 * clearLog, deleteLogZipFile or createZipFile, and setApplication supplies the context from which
 * every file path is derived; a logging call made before init runs init with a default config. The
 * same thread also zips the log directory, clears logs and zips, and can restart the app.
 */
package base.common.logger;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.util.Log;
import android.util.SparseBooleanArray;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import device.ApplicationContextHolder;
import device.GameRoomState;
import files.FileUtils2;

import org.zeroturnaround.zip.ZipUtil;

public enum MicoLogger {
    /**
     * INSTANCE holds all logger state; the static methods read and write its fields directly.
     */
    INSTANCE, Ln;

    private boolean isGame;
    /**
     * Appends and flushes of the main, pay and game caches all run on the handler thread, which
     * serialises them without extra locks.
     */
    private ArrayList<String> logCache;
    /**
     * Target file paths stay null until prepareLogFiles runs, and that needs a context from
     * setApplication.
     */
    private String curLogFileFullPath;
    private ArrayList<String> payLogCache;
    private String curPayLogFilePath;
    private ArrayList<String> gameLogCache;
    private String curGameLogFilePath;

    private LoggerConfig config;

    private Handler mHandler;

    /**
     * Set only after the handler exists, so once printLog sees it as true, mHandler is usable;
     * until then printLog calls init() itself.
     */
    private AtomicBoolean ready = new AtomicBoolean(false);
    private Context mContext;

    /**
     * Used from any logging thread through buildHeader, which locks on it because SimpleDateFormat
     * is not thread-safe.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
    private SimpleDateFormat filenameDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.ENGLISH);

    public LoggerConfig getConfig() {
        // Lazily creates a default config, so code that runs before init still gets sizes and
        // levels.
        if (CheckUtils.isNull(config)) {
            config = new LoggerConfig();
        }
        return config;
    }

    public static void init(LoggerConfig config) {
        // Calling init again replaces the config but keeps the existing caches and handler thread,
        // because initHandler only creates what is missing.
        INSTANCE.config = config;
        INSTANCE.initHandler();
        INSTANCE.ready.set(true);
    }

    private synchronized void initHandler() {
        if (logCache == null)
            logCache = new ArrayList<>(getConfig().maxCacheSize);
        if (CheckUtils.isNull(payLogCache))
            payLogCache = new ArrayList<>(getConfig().maxCacheSize);
        if (CheckUtils.isNull(gameLogCache))
            gameLogCache = new ArrayList<>(getConfig().maxCacheSize);

        // Only one handler thread is ever started; later calls return here once the caches exist.
        if (mHandler != null)
            return;
        // All file I/O runs on this background-priority thread, so logging callers never block on
        // disk.
        HandlerThread ht = new HandlerThread("LoggingHandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
        ht.start();
        mHandler = new Handler(ht.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    // Message codes: 1, 3 and 5 append to the main, pay and game cache; 2, 4 and 6
                    // flush them; 7 and 8 delete files; 9 restarts the app.
                    switch (msg.what) {
                        case 1:    // append a line to the LogCache
                            appendLogCache((String) msg.obj);
                            break;

                        case 2:    // flush LogCache to file
                            flushLogCache();
                            break;

                        case 3:
                            appendPayLogCache((String) msg.obj);
                            break;

                        case 4:
                            flushPayLogCache();
                            break;
                        case 5:
                            appendGameLogCache((String) msg.obj);
                            break;

                        case 6:
                            flushGameLogCache();
                            break;

                        case 7:
                            // With no break, code 7 deletes the log directory's files and then
                            // continues into case 8's zip cleanup.
                            FileUtils2.deleteFiles(getLogPath());
                        case 8:
                            clearZipFiles();
                            break;
                        case 9:
                            restartApp();
                            break;
                    }
                } catch (Throwable e) {
                    // Errors are printed and swallowed, so one failed message cannot stop the
                    // looper from handling later ones.
                    e.printStackTrace();
                }
            }
        };
    }

    public static void d(String tag, String format, Object... args) {
        printLog(android.util.Log.DEBUG, tag, formatMessage(format, args));
    }

    public static void log(String tag, String msg) {
        printLog(android.util.Log.DEBUG, tag, msg);
    }

    public static void log(String tag, String msg, Throwable tr) {
        // A non-null throwable adds its printed stack trace on a new line after the message.
        if (tr != null)
            printLog(android.util.Log.DEBUG, tag, msg + "\n" + stackTraceToString(tr));
        else
            printLog(android.util.Log.DEBUG, tag, msg);
    }

    public static void log(String msg) {
        printLog(android.util.Log.DEBUG, null, msg);
    }

    public static void v(String tag, String format, Object... args) {
        printLog(android.util.Log.VERBOSE, tag, formatMessage(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        printLog(android.util.Log.INFO, tag, formatMessage(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        printLog(android.util.Log.WARN, tag, formatMessage(format, args));
    }

    public static void a(String tag, String format, Object... args) {
        printLog(android.util.Log.ASSERT, tag, formatMessage(format, args));
    }

    public static void wtf(String tag, String format, Object... args) {
        printLog(android.util.Log.ASSERT, tag, formatMessage(format, args));
    }

    public static void e(String tag, String msg, Throwable tr) {
        // Message plus ' : ' plus stack trace when both are given; the stack trace alone when msg
        // is null; an empty string when both are null.
        if (tr != null && msg != null) {
            msg = msg + " : " + android.util.Log.getStackTraceString(tr);
        }
        if (tr != null && msg == null) {
            msg = android.util.Log.getStackTraceString(tr);
        } else if (msg == null) {
            msg = "";
        }

        printLog(android.util.Log.ERROR, tag, msg);
    }

    private static String formatMessage(String format, Object... args) {
        // With no args the text is returned untouched, so '%' in a plain message is safe. With
        // args, String.format throws IllegalFormatException if the pattern and args mismatch.
        if (args.length == 0) {
            return format;
        }
        return String.format(format, args);
    }

    private void appendLogCache(String cachedLine) {
        logCache.add(cachedLine);
        // Queues a flush once the cache exceeds maxCacheSize, e.g. on the 513th line with the
        // default 512. Lines queued before that flush message are appended before it runs.
        if (logCache.size() > getConfig().maxCacheSize)
            mHandler.sendEmptyMessage(2);
    }

    private void appendPayLogCache(String cachedLine) {
        payLogCache.add(cachedLine);
        if (payLogCache.size() > getConfig().maxCacheSize)
            mHandler.sendEmptyMessage(4);
    }

    private void appendGameLogCache(String cachedPayLine) {
        gameLogCache.add(cachedPayLine);
        if (gameLogCache.size() > getConfig().maxCacheSize)
            mHandler.sendEmptyMessage(6);
    }

    private static void printLog(int priority, String tag, String msg) {
        // A log call before init sets up the handler with a default config; the file paths stay
        // null until setApplication.
        if (!INSTANCE.ready.get()) {
            MicoLogger.init();
        }

        // Each stored line starts and ends with a newline, so entries in the file are separated by
        // a blank line.
        String line = "\n" + buildHeader(priority, tag) + "\n" + msg + "\n";

        // When dispatchInfo returns true the line stops here, with no logcat echo and no file
        // write.
        if (LogDispatcher.dispatchInfo(line)) {
            return;
        }

        if (INSTANCE.getConfig().echoToLogcat)
            android.util.Log.println(priority, tag, MicoLogger.getEchoHeader() + " " + msg);

        // SparseBooleanArray.get returns false for an unset key, so any priority not enabled is
        // never cached. The logcat echo above runs before this check, so a disabled level can
        // still reach logcat.
        Boolean en = INSTANCE.getConfig().enabledLevels.get(priority);
        if (en == null || !en)
            return;

        Message m;
        // Routing checks the whole line, header and tag included. '[GAME LOG]' is tested first, a
        // line with 'paysdkLog' or 'Billing.v2' and no game marker goes to the pay cache, and
        // everything else goes to the main log.
        if (line.contains("[GAME LOG]")) {
            m = Message.obtain();
            m.what = 5;
            m.obj = line;
            INSTANCE.mHandler.sendMessage(m);
        } else if (!line.contains("paysdkLog") && !line.contains("Billing.v2")) {
            m = Message.obtain();
            m.what = 1;
            m.obj = line;
            INSTANCE.mHandler.sendMessage(m);
        } else {
            m = Message.obtain();
            m.what = 3;
            m.obj = line;
            INSTANCE.mHandler.sendMessage(m);
        }
    }

    private static String buildHeader(int level, String tag) {
        StringBuilder sb = new StringBuilder();
        String timeString;
        synchronized (INSTANCE.simpleDateFormat) {
            timeString = INSTANCE.simpleDateFormat.format(new Date());
        }
        sb.append(timeString).append(" ");

        // An unknown priority adds no letter, leaving only the '/' before the tag.
        switch (level) {
            case android.util.Log.VERBOSE:
                sb.append("V");
                break;
            case android.util.Log.DEBUG:
                sb.append("D");
                break;
            case android.util.Log.INFO:
                sb.append("I");
                break;
            case android.util.Log.WARN:
                sb.append("W");
                break;
            case android.util.Log.ERROR:
                sb.append("E");
                break;
            case android.util.Log.ASSERT:
                sb.append("A");
                break;
            default:
                break;
        }

        sb.append("/");
        if (tag != null && tag.length() > 0) {
            sb.append(tag);
        }

        if (INSTANCE.getConfig().showThread) {
            sb.append(" Thread:");
            sb.append(Thread.currentThread().getName());
        }

        // Appends the caller frame, e.g. ' Foo.bar  (Foo.java:42)' with the default depth of 1.
        sb.append(getStackInfo2());

        return sb.toString();
    }

    public static String getEchoHeader() {
        StringBuilder sb = new StringBuilder();
        StackTraceElement[] stacks = Thread.currentThread().getStackTrace();

        if (INSTANCE.getConfig().showThread) {
            sb.append(" Thread:");
            sb.append(Thread.currentThread().getName());
        }

        sb.append(getStackInfo2());

        return sb.toString();
    }

    private static String getSimpleClassName(String name) {
        // Keeps what follows the last dot, e.g. 'a.b.Foo$1' gives 'Foo$1'; a name without a dot is
        // returned whole, because lastIndexOf gives -1.
        int lastIndex = name.lastIndexOf(".");
        return name.substring(lastIndex + 1);
    }

    public static void pushMethodOffset() {
        pushMethodOffset(1);
    }

    public static void popMethodOffset() {
        popMethodOffset(1);
    }

    /**
     * Synchronized on the class so concurrent changes to the shared stackOffset are not lost;
     * every push needs a matching pop of the same amount.
     */
    public static synchronized void pushMethodOffset(int i) {
        INSTANCE.getConfig().stackOffset += i;
    }

    public static synchronized void popMethodOffset(int i) {
        INSTANCE.getConfig().stackOffset -= i;
    }

    private static boolean writeLinesToFile(String filename, ArrayList<String> list) {
        RandomAccessFile rf = null;
        try {
            // Mode 'rw' creates the file if it is missing, and seeking to the current length turns
            // every write into an append.
            rf = new RandomAccessFile(filename, "rw");
            rf.seek(rf.length());

            final int len = list.size();
            if (len > 0) {
                for (int i = 0; i < len; ++i) {
                    String msg = list.get(i);
                    // Each line is written as UTF-8 bytes with no separator added, relying on the
                    // newlines printLog puts around it.
                    rf.write(msg.getBytes("UTF-8"));
                }
            }

            // Returns true once every line is written and false after an IOException; the file is
            // closed in both cases.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (rf != null) {
                try {
                    rf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    private static String getStackInfo2() {
        long t1 = System.currentTimeMillis();

        LoggerConfig config = INSTANCE.getConfig();
        StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
        StringBuilder sb = new StringBuilder();

        // start begins at the last MicoLogger frame found by findCallerIndex; stackOffset then
        // moves it outward past wrapper frames, which LogFacade raises while it forwards.
        int start = findCallerIndex(stacks);
        start += config.stackOffset;
        int depth = config.stackDepth;
        // Clamps depth so start + depth stays inside the array, e.g. 10 frames, start 8 and depth
        // 3 give depth 1, and only stacks[9] is printed.
        if (depth + start > stacks.length) {
            depth = stacks.length - start - 1;
        }

        // Frames are written from the outermost (start + depth) inward to start + 1, and a newline
        // follows every frame after the first one written.
        for (int i = depth; i > 0; --i) {
            int index = start + i;
            if (index >= stacks.length)
                continue;
            sb.append(" ");
            sb.append(getSimpleClassName(stacks[index].getClassName()));
            sb.append(".");
            sb.append(stacks[index].getMethodName());
            sb.append(" ");
            sb.append(" (");
            sb.append(stacks[index].getFileName());
            sb.append(":");
            sb.append(stacks[index].getLineNumber());
            sb.append(")");
            if (i != depth) {
                sb.append("\n");
            }
        }
        long t2 = System.currentTimeMillis();
        android.util.Log.d("MiCoLogger", "getStackInfo() cost = " + (t2 - t1));
        return sb.toString();
    }

    private static int findCallerIndex(final StackTraceElement[] stacks) {
        // Scanning starts at index 3. The result is the index just before the first frame of
        // another class, which is the last MicoLogger frame, or -1 if every frame from index 3 on
        // belongs to MicoLogger.
        final int minIndex = 3;
        for (int i = minIndex; i < stacks.length; i++) {
            String call_cls_name = stacks[i].getClassName();
            if (!call_cls_name.equals(MicoLogger.class.getName()) && !call_cls_name.equals(MicoLogger.class.getName())) {
                return i - 1;
            }
        }
        return -1;
    }

    private static String stackTraceToString(Throwable tr) {
        if (tr == null) {
            return "";
        }

        Throwable t = tr;
        while (t != null) {
            t = t.getCause();
        }

        // Returns the full printStackTrace text, causes included; a null throwable gives an empty
        // string.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();

        return sw.toString();
    }

    /**
     * Settings read through getConfig. Only filePrefix has a setter here, and stackOffset also
     * changes at runtime through pushMethodOffset and popMethodOffset.
     */
    public static class LoggerConfig {
        /**
         * Number of main log files kept after trimming; the pay and game logs are single files and
         * are not counted.
         */
        private int maxFileCount = 2;
        /**
         * 2 * 1024 * 1024 = 2097152 bytes, the size at which files are rotated or reset.
         */
        private long maxFileSize = 2 * 1024 * 1024;
        private int maxCacheSize = 512;
        private String filePrefix = "log";
        private String fileExtension = "txt";
        private boolean showThread = false;
        private String payLogPrefix = "logPay";
        private String gameLogPrefix = "logGame";
        private int stackOffset = 1;
        private int stackDepth = 1;
        private boolean echoToLogcat = false;
        /**
         * All six priorities start enabled; a level missing or set false is neither cached nor
         * written.
         */
        private SparseBooleanArray enabledLevels = new SparseBooleanArray();

        public LoggerConfig() {
            enabledLevels.put(android.util.Log.VERBOSE, true);
            enabledLevels.put(android.util.Log.DEBUG, true);
            enabledLevels.put(android.util.Log.INFO, true);
            enabledLevels.put(android.util.Log.WARN, true);
            enabledLevels.put(android.util.Log.ERROR, true);
            enabledLevels.put(android.util.Log.ASSERT, true);
        }

        public LoggerConfig setFilePrefix(String prefix) {
            this.filePrefix = prefix;
            return this;
        }
    }

    public static synchronized void init() {
        init(new LoggerConfig());
    }

    public static void initMicoLogger(Application application) {
        LoggerConfig config = new LoggerConfig();
        // Main log files are named after the application id instead of 'log'.
        config.setFilePrefix(AppInfoUtils.INSTANCE.getApplicationId());
        Log.i("LogTTT", config.filePrefix);

        // init must come before setApplication so that prepareLogFiles uses this config's prefix
        // and sizes.
        MicoLogger.init(config);
        MicoLogger.setApplication(application);

        logVersionInfo();
    }

    public static void setApplication(Application application) {
        // The context must be set before prepareLogFiles, because getPath returns an empty string
        // without one and every path would then start at the filesystem root.
        MicoLogger.INSTANCE.mContext = application.getApplicationContext();
        // Runs on the caller's thread, creating the directories and choosing the main, pay and
        // game files.
        INSTANCE.prepareLogFiles();

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Every stopped activity queues a flush of all three caches, so buffered lines
                // reach disk whenever an activity stops.
                flush();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    public static void flush() {
        // Needs the handler from init. The flushes run after any messages already queued, in main,
        // pay, game order.
        INSTANCE.mHandler.sendEmptyMessage(2);
        INSTANCE.mHandler.sendEmptyMessage(4);
        INSTANCE.mHandler.sendEmptyMessage(6);
    }

    private void flushGameLogCache() {
        try {
            if (CheckUtils.isNotEmptyCollection(gameLogCache)) {
                // Pay and game flushes only check size and existence here; unlike the main flush,
                // they do not trim old main files first.
                prepareRotatingFile(curGameLogFilePath);
                writeLinesToFile(curGameLogFilePath, gameLogCache);
                gameLogCache.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void flushPayLogCache() {
        try {
            if (CheckUtils.isNotEmptyCollection(payLogCache)) {
                prepareRotatingFile(curPayLogFilePath);
                writeLinesToFile(curPayLogFilePath, payLogCache);
                payLogCache.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void flushLogCache() {
        try {
            if (CheckUtils.isNotEmptyCollection(logCache)) {
                // prepareLogFile also trims old main files and may switch curLogFileFullPath to a
                // new file before the write.
                prepareLogFile(curLogFileFullPath);
                writeLinesToFile(curLogFileFullPath, logCache);
                logCache.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearZipFiles() {
        try {
            File file = new File(getZipPath());
            // listFiles returns null when the zip directory is missing; the resulting exception is
            // caught and printed.
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                files[i].delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void clearLog() {
        // Runs on the handler thread, clearing the log directory and then the zip directory.
        INSTANCE.mHandler.sendEmptyMessage(7);
    }

    public static void deleteLogZipFile() {
        INSTANCE.mHandler.sendEmptyMessage(8);
    }

    /**
     * Nothing happens for a null handler. The caches are flushed and zipped on mHandler's thread,
     * after any lines already queued. The reply's what is 1 when the zip exists afterwards, else 0.
     */
    public static void createZipFile(final Handler handler, final long id) {
        if (handler != null) {
            // Running on the logging thread orders the zip after every earlier append and keeps
            // the flushes from racing with them.
            INSTANCE.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    INSTANCE.flushLogCache();
                    INSTANCE.flushPayLogCache();
                    INSTANCE.flushGameLogCache();
                    File file = new File(INSTANCE.getLogPath());
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH);
                    Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                    String date = formatter.format(curDate);
                    // E.g. id 42 gives '42-' followed by the seconds-resolution timestamp, saved
                    // with '.zip' in the zip directory, outside the packed logCache directory.
                    String name = id + "-" + date;
                    File zip = new File(INSTANCE.getZipPath() + File.separator + name + ".zip");
                    Message msg = new Message();
                    msg.what = 0;
                    try {
                        // Packs the whole logCache directory, including the pay and game files.
                        ZipUtil.pack(file, zip);
                        if (zip.exists()) {
                            msg.what = 1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    handler.sendMessage(msg);
                }
            });
        }

    }

    public static String getZipLogFile() {
        // Returns the absolute path of the most recently modified file in the zip directory, or an
        // empty string when the directory is missing or holds no files.
        String zipPath = "";
        try {
            File file = new File(INSTANCE.getZipPath());
            if (file.exists() && file.isDirectory()) {
                File[] files = file.listFiles();
                long time = 0L;
                for (File f : files) {
                    if (f.isFile()) {
                        // The strict comparison keeps the first file seen when two share a
                        // timestamp.
                        if (f.lastModified() - time > 0) {
                            time = f.lastModified();
                            zipPath = f.getAbsolutePath();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return zipPath;
    }

    private void restartApp() {
        try {
            Context context = INSTANCE.mContext;
            if (context != null) {
                PackageManager pm = context.getPackageManager();
                String packname = context.getPackageName();
                Intent packageIntent = pm.getLaunchIntentForPackage(packname);
                packageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Schedules the launcher activity one second ahead with CLEAR_TASK so it starts
                // fresh, then ends this process; a null launch intent throws, and the throwable is
                // caught below.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, packageIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                mgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000, pendingIntent);

                Process.killProcess(Process.myPid());

                System.exit(2);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private List<File> listLogFiles(String logPath, boolean all) {
        List<File> files = new ArrayList<File>();
        // The directory must exist, since listFiles returns null otherwise. With all false, names
        // containing the pay or game prefix are skipped, so only main log files are listed.
        File[] fileArray = new File(logPath).listFiles();

        for (File file : fileArray) {
            String name = file.getName();
            if (!file.isFile()) {
                continue;
            }

            if (all) {
                files.add(file);
            } else if (name.contains(getConfig().payLogPrefix) || name.contains(getConfig().gameLogPrefix)) {

            } else {
                files.add(file);
            }
        }

        if (!CheckUtils.isEmptyCollection(files))
            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    return Long.compare(o1.lastModified(), o2.lastModified());
                }
            });

        return files;
    }

    private void trimOldLogFiles() {
        String path = getLogPath();
        List<File> logFiles = listLogFiles(path, false);

        // Deletes the oldest files beyond maxFileCount, e.g. 4 main files with the default 2
        // deletes indices 0 and 1.
        if (logFiles.size() > getConfig().maxFileCount) {
            for (int i = 0; i < logFiles.size() - getConfig().maxFileCount; ++i) {
                File f = logFiles.get(i);
                f.delete();
            }
        }
    }

    private void prepareLogFile(String filePath) {
        // The path is null until prepareLogFiles has run, so a flush before setApplication picks
        // no file here.
        if (filePath == null) {
            return;
        }

        trimOldLogFiles();

        boolean needNewFile;
        File f = new File(filePath);
        // A missing file, or one past maxFileSize, makes prepareLogFiles pick or create the next
        // file.
        needNewFile = !f.exists() || f.length() > getConfig().maxFileSize;

        if (needNewFile) {
            prepareLogFiles();
        }
    }

    private void prepareRotatingFile(String filePath) {
        if (filePath == null) {
            return;
        }

        boolean needNewFile;
        File f = new File(filePath);
        needNewFile = !f.exists() || f.length() > getConfig().maxFileSize;

        if (needNewFile) {
            // For the pay and game paths this also reruns the main file selection, and
            // prepareLogFiles resets an oversized pay or game file by deleting and recreating it.
            prepareLogFiles();
        }
    }

    private static void logVersionInfo() {
        StringBuilder sb = new StringBuilder();
        try {
            sb.append("==========version info start==========").append("\n");
            sb.append("Device  : ").append(Build.MANUFACTURER).append(" ").append(Build.MODEL).append(" (").append(Build.PRODUCT).append(")").append("\n");
            sb.append("Android: ").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.INCREMENTAL).append(", ").append(Build.DISPLAY).append(")").append("\n");
            sb.append("Memory : ").append(GameRoomState.getMemoryInfo()).append("\n");
            sb.append("OS Host: ").append(Build.HOST).append("\n");
            sb.append("AppInfo: ").append(AppInfoUtils.INSTANCE.getApplicationId()).append("_").append(AppInfoUtils.INSTANCE.getVersionName()).append("_").append(AppInfoUtils.INSTANCE.getVersionCode()).append("\n");
            sb.append("SysCountry: ").append(AppInfoUtils.INSTANCE.getSysCountryCode()).append("\n");
            sb.append("mcc: ").append(ApplicationContextHolder.getMcc()).append("\n");
            sb.append("simOperator: ").append(ApplicationContextHolder.getSimOperator(AppInfoUtils.getAppContext(), true)).append("\n");
            sb.append("TimeZone: ").append(GameRoomState.getTimeZone()).append("\n");
            sb.append("==========version info end==========").append("\n");
        } catch (Exception e) {
            // If any lookup throws, the text built so far is still logged below.
            TopLog.logThrowable(e);
        }
        TopLog.logDebug(sb.toString());
    }

    private File getLogFile(String name) {
        File file = null;
        try {
            // Resolves logPath/name.extension, e.g. 'logPay' gives '.../logCache/logPay.txt'.
            String fileName = getLogPath() + File.separator + name + "." + getConfig().fileExtension;
            file = new File(fileName);
            try {
                // Returns null when the file is missing or is not a regular file, so callers only
                // size-check real files.
                if (!file.exists()) {
                    return null;
                }
                if (!file.isFile()) {
                    return null;
                }
            } catch (Throwable t) {

            }
        } catch (Throwable t) {

        }
        return file;
    }

    public static boolean createNewLogFile(String path, String fileName) {
        File file = new File(path + File.separator + fileName);
        try {
            if (!file.exists()) {
                // True when the file already existed or was just created; false when creation
                // fails or throws.
                return file.createNewFile();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean createLogPath(String path) {
        File file = new File(path);
        try {
            if (!file.exists()) {
                // mkdirs also creates missing parents; the result is true when the directory
                // already existed.
                return file.mkdirs();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getLogPath() {
        // Holds every log file; zips live beside it in getZipPath, so packing this directory never
        // includes earlier zips.
        return getPath() + File.separator + "logCache";
    }


    private void prepareLogFiles() {
        String path = getLogPath();

        if (!createLogPath(path))
            return;

        // Both directories must exist before any file is chosen; if either cannot be created, the
        // current paths are left unchanged.
        if (!createLogPath(getZipPath()))
            return;

        List<File> logFiles = listLogFiles(path, false);

        File targetFile = null;

        if (logFiles.size() != 0) {
            // Reuses the newest main log file unless it has reached maxFileSize.
            targetFile = logFiles.get(logFiles.size() - 1);
            curLogFileFullPath = targetFile.getAbsolutePath();

            if ((targetFile.length() >= getConfig().maxFileSize)) {
                targetFile = null;
            }
        }

        if (targetFile == null) {
            // The name is the prefix, a space, the minute stamp and the extension, giving 'log
            // yyyy-MM-dd-HH-mm.txt' with default settings.
            String fileName = getConfig().filePrefix + " " + filenameDateFormat.format(new Date()) + "." + getConfig().fileExtension;
            curLogFileFullPath = path + File.separator + fileName;
            boolean ret = createNewLogFile(path, fileName);

            if (ret) {
                // Trimming runs after the new file exists, so it counts toward maxFileCount;
                // logVersionInfo is then called.
                trimOldLogFiles();

                logVersionInfo();
            }
        }

        // ==========支付日志处理==========

        String payLogName = getConfig().payLogPrefix + "." + getConfig().fileExtension;
        if (curPayLogFilePath == null) {
            // The pay path is fixed as logPay.txt in the log directory and is set only once.
            curPayLogFilePath = getLogPath() + File.separator + payLogName;
        }

        File payLog = getLogFile(getConfig().payLogPrefix);
        if (CheckUtils.isNotNull(payLog)) {
            // The pay log is not rotated: once it reaches maxFileSize it is deleted, and the call
            // below recreates it empty.
            if (payLog.length() >= getConfig().maxFileSize) {
                payLog.delete();
            }
        }
        createNewLogFile(path, payLogName);

        // ==========游戏日志处理==========

        String gameLogName = getConfig().gameLogPrefix + "." + getConfig().fileExtension;
        if (curGameLogFilePath == null) {
            curGameLogFilePath = getLogPath() + File.separator + gameLogName;
        }

        File gameLog = getLogFile(getConfig().gameLogPrefix);
        if (CheckUtils.isNotNull(gameLog)) {
            // Same reset rule as the pay log: the game log is deleted at maxFileSize and recreated
            // empty below.
            if (gameLog.length() >= getConfig().maxFileSize) {
                gameLog.delete();
            }
        }
        createNewLogFile(path, gameLogName);

        Log.i("LogTTT", "curLogFileFullPath:" + curLogFileFullPath + ",\n" +
                "curPayLogFilePath:" + curPayLogFilePath + ",\n" +
                "curGameLogFilePath:" + curGameLogFilePath);
    }

    public String getPath() {
        // Returns an empty string when no context has been set or the files directory is
        // unavailable; the path builders then start from the root.
        if (CheckUtils.isNull(mContext) || CheckUtils.isNull(mContext.getFilesDir())) {
            return "";
        }
        return mContext.getFilesDir().getPath();
    }

    public String getZipPath() {
        return getPath() + File.separator + "zip";
    }
}

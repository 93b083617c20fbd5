/*
 * Lazily creates one process-wide instance that prepares a socket log directory and a log file
 * path inside it, and sends debug messages to the Android log.
 */
package ixdevik.micosocket.sdk.tcp.base;

import android.util.Log;

import base.common.logger.AppLog;

import com.lanvalix.model.file.FileStore;

import java.io.File;

import ixdevik.micosocket.ConnectionsManager;

public class FileLog {
    private static final String TAG = "fastsocks";
    private volatile static FileLog Instance = null;

    /**
     * Double-checked locking: the volatile field and the second check inside the lock stop two
     * threads from each building an instance.
     */
    public static FileLog getInstance() {
        FileLog localInstance = Instance;
        if (localInstance == null) {
            synchronized (FileLog.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new FileLog();
                }
            }
        }
        return localInstance;
    }

    private File networkFile = null;

    /**
     * Creates the directory if absent; if any step throws, networkFile stays null and
     * getFastsocksLogPath returns an empty string.
     */
    private FileLog() {
        try {
            File dir = new File(FileStore.getSocketLogPath(ConnectionsManager.getInstance().getContext()));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            networkFile = new File(dir, "fastsocks.log");
        } catch (Exception e) {
            AppLog.error(e);
        }
    }

    public String getFastsocksLogPath() {
        if (networkFile != null) {
            return networkFile.getAbsolutePath();
        } else {
            return "";
        }
    }

    /**
     * Writes only to logcat under TAG; nothing here appends to networkFile.
     */
    public void logDebug(String message) {
        Log.d(TAG, message);
    }

}

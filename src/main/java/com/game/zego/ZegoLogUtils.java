package com.game.zego;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs the Zego voice SDK's log files (the "zegoavlog*" files it writes into the app's external
 * files folder) into one zip per user for upload, and removes them afterwards.
 * The archive is "zegolog_zip/zego-&lt;uid&gt;.zip" in that folder.
 */
public class ZegoLogUtils {
    private static final String LOG_PREFIX = "zegoavlog";
    private static final String ZIP_DIR = "zegolog_zip";

    private static File getLogDir() {
        Context context = AppInfoUtils.getAppContext();
        if (context == null) {
            return null;
        }
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    private static File getZipFile(long uid) {
        File logDir = getLogDir();
        return logDir == null ? null : new File(new File(logDir, ZIP_DIR), "zego-" + uid + ".zip");
    }

    private static File[] listLogFiles() {
        File logDir = getLogDir();
        if (logDir == null) {
            return new File[0];
        }
        File[] files = logDir.listFiles((dir, name) -> name.startsWith(LOG_PREFIX));
        return files == null ? new File[0] : files;
    }

    /** Writes the archive; true when it exists afterwards. */
    private static boolean zipLogs(long uid) {
        File zip = getZipFile(uid);
        File[] logs = listLogFiles();
        if (zip == null || logs.length == 0) {
            return false;
        }
        File parent = zip.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        byte[] buffer = new byte[8192];
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (File log : logs) {
                if (!log.isFile()) {
                    continue;
                }
                out.putNextEntry(new ZipEntry(log.getName()));
                try (InputStream in = new FileInputStream(log)) {
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
                out.closeEntry();
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);
            zip.delete();
            return false;
        }
        return zip.exists();
    }

    /**
     * Packs the logs on a new thread and answers the handler: what 1 when the archive is ready,
     * 0 when it could not be made. Nothing happens for a null handler.
     */
    public static void createZipFile(final Handler handler, final long uid) {
        if (handler == null) {
            return;
        }
        new Thread(() -> {
            Message msg = new Message();
            msg.what = zipLogs(uid) ? 1 : 0;
            handler.sendMessage(msg);
        }).start();
    }

    /** Packs the logs on a new thread and posts a ZegoLogEvent with the outcome. */
    public static void createLogZipFile(final long uid) {
        new Thread(() -> new ZegoLogEvent(zipLogs(uid) ? ZegoLogEvent.STATUS_READY : ZegoLogEvent.STATUS_FAILED).post()).start();
    }

    /** Path of the user's archive, or "" when there is none. */
    public static String getZipLogFile(long uid) {
        File zip = getZipFile(uid);
        return zip != null && zip.isFile() ? zip.getAbsolutePath() : "";
    }

    /** Same as {@link #getZipLogFile(long)}. */
    public static String getLogZipFile(long uid) {
        return getZipLogFile(uid);
    }

    public static void deleteLogZipFile(long uid) {
        File zip = getZipFile(uid);
        if (zip != null && zip.exists()) {
            zip.delete();
        }
    }

    /** After an upload: removes the archive and the uploaded log files. */
    public static void clearLogs(long uid) {
        deleteLogZipFile(uid);
        for (File log : listLogFiles()) {
            log.delete();
        }
    }
}

/*
 * Builds and creates the directory paths the stores write to. They sit under four roots: external
 * storage under a cached app root tag (shared, or per current user), the app's external pictures
 * directory, the internal files directory, and a per-user database folder under the data
 * directory. Per-user paths read MeService.getMeUid() on every call, so they follow whichever user
 * is current at that moment. Subclasses call these helpers to get a ready directory, and use
 * delAllFile, delFolder and removeFile to clean up.
 */
package com.lanvalix.model.file;

import android.content.Context;
import android.os.Environment;

import base.common.app.AppInfoUtils;
import base.common.code.UrlHashUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.common.util.KeyProviderUtils;
import com.lanvalix.model.service.MeService;

import java.io.File;

import files.AssetPathChecker;
import storage.SdcardSpaceChecker;

/**
 * app file store class.
 */

public class FileStore {

    private static final String APP_NAME_TAG = "toptop";

    private static final String JOIN_FILE = "join";
    private static final String LOG_DIRECTORY_TAG = "log";
    private static final String RESOURCE_TAG = "resource";
    private static final String DATABASE_TAG = "databases";

    private static final String MAIN_TAG = "main";
    private static final String MIN_TAG = "min";
    private static final String FRESCO_TAG = "fresco";
    private static final String MAKE_UP_TAG = "makeup";
    private static final String EFFECT_FILE = "effect";
    private static final String STICKER_TAG = "sticker";
    private static final String DECORATION_FILE = "decoration";
    private static final String LEVELDB_TAG = "leveldb";


    /**
     * Stays empty until first needed. getCommonRootPath, getRootPath and
     * getRootPathWithExternalFile fill it once from KeyProviderUtils and reuse it afterwards.
     */
    private static String appRootTag = "";

    /**
     * Joins prefix and hash in generated file names.
     */
    private static final String sep = "-";

    public static final String SUFFIX_PNG = ".png";
    public static final String SUFFIX_9_PNG = ".9.png";
    public static final String SUFFIX_JPG = ".jpg";
    public static final String SUFFIX_WEBP = ".webp";
    public static final String SUFFIX_NOMEDIA = ".nomedia";

    protected static void createDirectory(String path) {
        // Directories are created only when SdcardSpaceChecker.isAvailable() is true; otherwise
        // the caller still gets the path, but it may not exist.
        if (SdcardSpaceChecker.isAvailable()) {
            AssetPathChecker.createDirs(path);
        }
    }

    public static boolean delAllFile(String path) {
        // Stays false unless at least one subdirectory is found, so a folder holding only files
        // reports false even after they are deleted.
        boolean flag = false;
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        if (!file.isDirectory()) {
            return false;
        }
        String[] tempList = file.list();
        File temp = null;
        if (CheckUtils.isNotNull(tempList)) {
            for (int i = 0; i < tempList.length; i++) {
                // Avoids a doubled separator when the caller passed a path ending in one.
                if (path.endsWith(File.separator)) {
                    temp = new File(path + tempList[i]);
                } else {
                    temp = new File(path + File.separator + tempList[i]);
                }
                if (temp.isFile()) {
                    temp.delete();
                }
                if (temp.isDirectory()) {
                    // Empties the subdirectory first, because File.delete only removes empty
                    // directories, and then deletes it.
                    delAllFile(path + File.separator + tempList[i]);
                    delFolder(path + File.separator + tempList[i]);
                    flag = true;
                }
            }
        }

        return flag;
    }

    protected static void delFolder(String folderPath) {
        try {
            delAllFile(folderPath);
            // File.delete reports failure by returning false, and that result is ignored here.
            new File(folderPath).delete();
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
    }

    protected static String fullDirectory(String tag) {
        // Per-user external directory path; unlike getFullPath, it is not created here.
        return getRootPath() + tag + File.separator;
    }

    protected static String generateLocalFidWithTimestamp(String prefix, String suffix) {
        long timestamp = System.currentTimeMillis();
        // Example: prefix msg_ and suffix .amr give msg_-<hash>.amr. Two calls in the same
        // millisecond give the same name.
        return prefix + sep + UrlHashUtils.hash(String.valueOf(timestamp)) + suffix;
    }

    private static String getAppRootTag() {
        return KeyProviderUtils.getAppFileRootKey();
    }

    public static String getCommonFullPath(String tag) {
        String rootPath = getCommonRootPath() + tag + File.separator;
        createDirectory(rootPath);
        return rootPath;
    }

    protected static String getCommonFullPathNoMedia(String tag, String fileTag) {
        String childrenPath = getCommonRootPath()
                + tag
                + File.separator
                + fileTag
                + File.separator;
        createDirectory(childrenPath);
        // Drops a .nomedia marker into the new directory.
        CheckNoMediaUtils.checkAndCreateNoMedia(childrenPath + SUFFIX_NOMEDIA);
        return childrenPath;
    }

    public static String getCommonRootPath() {
        if (CheckUtils.isBlank(appRootTag)) {
            appRootTag = getAppRootTag();
        }

        // Shared across users: there is no uid segment, unlike getRootPath.
        return String.valueOf(Environment.getExternalStorageDirectory())
                + File.separator
                + appRootTag
                + File.separator;
    }

    public static String getCrashPath() {
        String rootPath = getCommonRootPath();
        createDirectory(rootPath);
        // Only the common root is created; the crash subfolder itself is left to the caller.
        return rootPath + "crash" + File.separator;
    }

    public static String getDatabasePath(String databaseName) {
        // Layout is <data dir>/data/<databaseName>/<uid>/databases/, created without the storage
        // check used elsewhere.
        String databasePath = getRootDatabasePath(databaseName) + DATABASE_TAG + File.separator;
        AssetPathChecker.createDirs(databasePath);
        return databasePath;
    }

    public static String getFrescoImageFilePath(Context context) {
        return context.getFilesDir().getAbsolutePath()
                + File.separator
                + FRESCO_TAG;
    }

    public static File getFrescoMainImageFile(Context context) {
        String path = context.getFilesDir().getAbsolutePath()
                + File.separator
                + FRESCO_TAG
                + File.separator
                + MAIN_TAG;
        createDirectory(path);
        // Returns the File from AssetPathChecker.createDirs, which runs even when createDirectory
        // skipped creation.
        return AssetPathChecker.createDirs(path);
    }

    public static File getFrescoMinImageFile(Context context) {
        String path = context.getFilesDir().getAbsolutePath()
                + File.separator
                + FRESCO_TAG
                + File.separator
                + MIN_TAG;
        createDirectory(path);
        return AssetPathChecker.createDirs(path);
    }

    protected static String getFullPath(String tag, String uidString) {
        String rootPath = getRootPath()
                + tag
                + File.separator
                + uidString
                + File.separator;
        // Per-user external layout: <storage>/<root tag>/<uid>/<tag>/<uidString>/.
        createDirectory(rootPath);
        return rootPath;
    }

    protected static String getFullPathWithExternalFile(String tag, String uidString) {
        String rootPath = getRootPathWithExternalFile()
                + tag
                + File.separator
                + uidString
                + File.separator;
        // Created without the storage availability check.
        AssetPathChecker.createDirs(rootPath);
        return rootPath;
    }

    protected static String getInternalFilesPath(String tag, String uidString) {
        String rootPath = getInternalFilesPath()
                + tag
                + File.separator
                + uidString
                + File.separator;
        createDirectory(rootPath);
        return rootPath;
    }

    protected static String getInternalUidPath(String tag, String uidString) {
        // Per-user internal layout: files/<uid>/<tag>/<uidString>/, the tree AudioStore scans when
        // pruning.
        String rootPath = getInternalFilesPath()
                + MeService.getMeUid()
                + File.separator
                + tag
                + File.separator
                + uidString
                + File.separator;
        createDirectory(rootPath);
        return rootPath;
    }

    public static String getPrivilegeJoinPath() {
        Context context = AppInfoUtils.getAppContext();
        String filesDirPath = context.getFilesDir().getAbsolutePath();
        String joinPath = filesDirPath + File.separator + JOIN_FILE + File.separator;
        createDirectory(joinPath);
        return joinPath;
    }

    private static String getRootDatabasePath(String databaseName) {
        return String.valueOf(Environment.getDataDirectory())
                + File.separator
                + "data"
                + File.separator
                + databaseName
                + File.separator
                + MeService.getMeUid()
                + File.separator;
    }

    private static String getRootPath() {
        if (CheckUtils.isBlank(appRootTag)) {
            appRootTag = getAppRootTag();
        }

        return String.valueOf(Environment.getExternalStorageDirectory())
                + File.separator
                + appRootTag
                + File.separator
                + MeService.getMeUid()
                + File.separator;
    }

    private static String getRootPathWithExternalFile() {
        if (CheckUtils.isBlank(appRootTag)) {
            appRootTag = getAppRootTag();
        }

        Context context = AppInfoUtils.getAppContext();
        // Uses the app-specific external pictures directory instead of the storage root.
        return String.valueOf(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
                + File.separator
                + appRootTag
                + File.separator
                + MeService.getMeUid()
                + File.separator;
    }

    public static String getSocketLogPath(Context context) {
        // Returns an empty string when there is no context or files directory; the path is not
        // created here.
        if (CheckUtils.isNull(context) || CheckUtils.isNull(context.getFilesDir())) {
            return "";
        }
        return context.getFilesDir().getPath()
                + File.separator
                + "logCache"
                + File.separator
                + "sockslog"
                + File.separator;
    }

    /**
     * Overload with no uid: this path sits under the shared common root.
     */
    protected static String getFullPath(String tag) {
        String rootPath = getCommonRootPath() + tag + File.separator;
        createDirectory(rootPath);
        return rootPath;
    }

    protected static String getInternalFilesPath() {
        Context context = AppInfoUtils.getAppContext();
        // The trailing separator lets callers append segments directly.
        return context.getFilesDir().getAbsolutePath() + File.separator;
    }

    public static void removeFile(String path) {
        try {
            File file = new File(path);
            // Missing files are ignored and any exception is swallowed, so callers get no signal
            // of failure.
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {

        }
    }

    public static void removeFile(File file) {
        try {
            // No existence check here; File.delete simply returns false for a missing file.
            file.delete();
        } catch (Throwable e) {

        }
    }

}

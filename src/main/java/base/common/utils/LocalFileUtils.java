package base.common.utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import base.common.code.UrlHashUtils;

/**
 * Small helpers on local files and folders. None throws: failures give false or an empty result.
 */
public class LocalFileUtils {

    private LocalFileUtils() {
    }

    public static boolean isFileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isFile(File file) {
        return file != null && file.isFile();
    }

    public static boolean mkdirs(File dir) {
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    /** Makes the folder, first deleting a plain file that stands at its path. */
    public static boolean ensureDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.exists() && !dir.isDirectory()) {
            dir.delete();
        }
        return mkdirs(dir);
    }

    public static boolean createDir(String path) {
        return path != null && ensureDir(new File(path));
    }

    /** Makes the parent folder and an empty file when none is there. */
    public static boolean createFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.isFile()) {
            return true;
        }
        mkdirs(file.getParentFile());
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /** Readies a path for a new file: the parent folder exists, and what stood at the path is gone. */
    public static boolean prepareFile(File file) {
        if (file == null) {
            return false;
        }
        deleteFile(file);
        return mkdirs(file.getParentFile());
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            cleanDir(file);
        }
        return file.delete();
    }

    /** Empties a folder, keeping the folder itself. */
    public static void cleanDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteFile(child);
        }
    }

    /** The files and folders in dir; with recursive, also everything below its subfolders. */
    public static List<File> listFiles(File dir, boolean recursive) {
        List<File> result = new ArrayList<>();
        collect(dir, recursive, result);
        return result;
    }

    private static void collect(File dir, boolean recursive, List<File> result) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            result.add(child);
            if (recursive && child.isDirectory()) {
                collect(child, true, result);
            }
        }
    }

    public static String getFileMd5(File file) {
        return UrlHashUtils.fileMd5(file);
    }
}

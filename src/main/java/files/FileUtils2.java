package files;

import java.io.File;

/**
 * Deleting files and folders by path. Each returns false for a null or blank path, a path where
 * nothing is, or a delete the system refuses; none throws.
 */
public class FileUtils2 {

    private FileUtils2() {
    }

    private static File fileOf(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    /** Deletes the file, or the folder with everything in it. */
    public static boolean deleteFile(String path) {
        return delete(fileOf(path));
    }

    public static boolean deleteExistingFile(String path) {
        File file = fileOf(path);
        return file != null && file.exists() && delete(file);
    }

    /** Deletes the folder with everything in it. */
    public static boolean deleteDir(String path) {
        return delete(fileOf(path));
    }

    public static boolean deleteRecursively(String path) {
        return delete(fileOf(path));
    }

    /** Deletes everything inside the folder, keeping the folder. */
    public static boolean deleteFiles(String dirPath) {
        File dir = fileOf(dirPath);
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return false;
        }
        boolean all = true;
        for (File child : children) {
            all &= delete(child);
        }
        return all;
    }

    private static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}

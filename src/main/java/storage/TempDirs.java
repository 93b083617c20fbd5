package storage;

import com.lanvalix.model.file.FileStore;

import java.io.File;

/**
 * Directories for downloads in progress: a file is written here first and moved to its place
 * once complete. Each getter creates its directory (when storage is available) and returns its
 * path, ending with a separator.
 */
public class TempDirs {

    private static final String TEMP = "temp";

    public static String getTempDir() {
        return FileStore.getCommonFullPath(TEMP);
    }

    public static String giftTempDir() {
        return FileStore.getCommonFullPath(TEMP + File.separator + "gift");
    }

    public static String interactGiftTempDir() {
        return FileStore.getCommonFullPath(TEMP + File.separator + "interact_gift");
    }
}

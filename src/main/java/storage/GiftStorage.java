package storage;

import com.lanvalix.model.file.FileStore;

import java.io.File;

/**
 * Directories of downloaded gift and effect resources under the common root in "gift". Each getter
 * creates its directory (when storage is available) and returns its path, ending with a separator,
 * so a file name can be appended directly.
 */
public class GiftStorage {

    private static final String GIFT = "gift";

    /** root of all gift resources */
    public static String getStoragePath() {
        return FileStore.getCommonFullPath(GIFT);
    }

    /** same as getStoragePath */
    public static String getStorageDir() {
        return getStoragePath();
    }

    /** same as getStoragePath */
    public static String getDirectory() {
        return getStoragePath();
    }

    /** unpacked gift animations */
    public static String getGiftDir() {
        return FileStore.getCommonFullPath(GIFT + File.separator + "anim");
    }

    public static String giftDir() {
        return getGiftDir();
    }

    /** unpacked interactive gift animations */
    public static String getInteractGiftDir() {
        return FileStore.getCommonFullPath(GIFT + File.separator + "interact");
    }

    public static String interactGiftDir() {
        return getInteractGiftDir();
    }

    /** unpacked activity and top show effects */
    public static String getEffectDir() {
        return FileStore.getCommonFullPath(GIFT + File.separator + "effect");
    }

    /** top show SVG pictures */
    public static String getSvgDir() {
        return FileStore.getCommonFullPath(GIFT + File.separator + "svg");
    }

    /** single downloaded files such as sounds */
    public static String getCacheDir() {
        return FileStore.getCommonFullPath(GIFT + File.separator + "cache");
    }
}

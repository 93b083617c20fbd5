package sticker;

import com.lanvalix.model.file.FileStore;

import java.io.File;

/**
 * Folders of downloaded stickers under the common root. Each getter creates its folder (when
 * storage is available) and returns its path ending with a separator.
 */
public class StickerPathManager {

    private static final String STICKER = "sticker";

    public static String getStickerDir() {
        return FileStore.getCommonFullPath(STICKER);
    }

    /** where a sticker is written while downloading */
    public static String getStickerTempDir() {
        return FileStore.getCommonFullPath(STICKER + File.separator + "temp");
    }
}

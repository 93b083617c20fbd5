package com.lanvalix.model.file;

import java.io.File;
import java.io.IOException;

/**
 * Puts an empty .nomedia file in app folders so galleries don't list their pictures.
 */
public class CheckNoMediaUtils {

    /**
     * Creates the empty file at path (and its folder) when it is missing; failures are ignored.
     */
    public static void checkAndCreateNoMedia(String path) {
        if (null == path) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            return;
        }
        try {
            File parent = file.getParentFile();
            if (null != parent && !parent.exists()) {
                parent.mkdirs();
            }
            file.createNewFile();
        } catch (IOException ignored) {
        }
    }
}

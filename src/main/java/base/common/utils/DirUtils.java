package base.common.utils;

import java.io.File;

/**
 * Folder helpers by path.
 */
public class DirUtils {

    /** Makes the folder at path with its parents; true when it is there afterwards. */
    public static boolean mkdirs(String path) {
        return path != null && LocalFileUtils.mkdirs(new File(path));
    }
}

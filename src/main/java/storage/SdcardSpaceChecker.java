package storage;

import android.os.Environment;
import android.os.StatFs;

/**
 * State of the shared (external) storage.
 */
public class SdcardSpaceChecker {

    /** free space below which saving is refused */
    private static final long MIN_FREE_BYTES = 10L * 1024 * 1024;

    /**
     * True when the shared storage is mounted writable.
     */
    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * True when it is available and has at least 10 MB free.
     */
    public static boolean hasEnoughSpace() {
        if (!isAvailable()) {
            return false;
        }
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return stat.getAvailableBytes() >= MIN_FREE_BYTES;
        } catch (Throwable e) {
            return false;
        }
    }
}

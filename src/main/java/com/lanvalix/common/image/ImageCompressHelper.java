package com.lanvalix.common.image;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Decides whether a chosen picture is re-encoded before sending, and how.
 */
public class ImageCompressHelper {

    /** files up to this size whose sides fit are sent as they are */
    private static final long MAX_FILE_BYTES = 1024 * 1024;
    private static final int MAX_SIDE = 1920;

    /**
     * True when the file is bigger than 1 MB, a side is longer than 1920 px, or it needs turning.
     */
    public static boolean checkNeedCompressImage(String path) {
        if (null == path) {
            return false;
        }
        BitmapInfo info = BitmapHelper.getBitmapInfo(path);
        return new File(path).length() > MAX_FILE_BYTES
                || Math.max(info.width, info.height) > MAX_SIDE
                || BitmapHelper.readPictureDegree(path) != 0;
    }

    /**
     * The picture decoded within 1920 px and turned upright; null when it can't be read.
     */
    public static Bitmap getNeedCompressBitmp(String path) {
        return BitmapHelper.getImageRightBitmap(null, path);
    }

    public static int getCompressQuality(int byteCount) {
        return BitmapHelper.getFullImageCompressQuality(byteCount);
    }
}

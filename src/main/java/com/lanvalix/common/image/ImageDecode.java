package com.lanvalix.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decoding that never throws: failures give null.
 */
public class ImageDecode {

    /** longest side of a chat thumbnail */
    private static final int THUMBNAIL_SIDE = 360;

    /**
     * Size of the picture; null when it can't be read.
     */
    public static BitmapInfo getBitmapInfoSafe(String path) {
        try {
            BitmapInfo info = BitmapHelper.getBitmapInfo(path);
            return info.width > 0 && info.height > 0 ? info : null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Options that decode a picture of that size to about THUMBNAIL_SIDE on its longest side.
     */
    public static BitmapFactory.Options getThumbnailOptions(BitmapInfo bitmapInfo) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        if (null != bitmapInfo) {
            while (Math.max(bitmapInfo.width, bitmapInfo.height) / (sample * 2) >= THUMBNAIL_SIDE) {
                sample *= 2;
            }
        }
        options.inSampleSize = sample;
        return options;
    }

    public static Bitmap getBitmapSafe(String path, BitmapFactory.Options options) {
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (Throwable e) {
            return null;
        }
    }
}

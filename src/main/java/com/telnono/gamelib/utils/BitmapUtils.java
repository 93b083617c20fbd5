package com.telnono.gamelib.utils;

import android.graphics.Bitmap;

public class BitmapUtils {
    /**
     * A bitmap a texture can be made from: the same bitmap when it is already ARGB_8888,
     * otherwise an ARGB_8888 copy. Null gives null.
     */
    public static Bitmap toTextureBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            return bitmap;
        }
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }
}

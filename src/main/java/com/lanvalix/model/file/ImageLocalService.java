package com.lanvalix.model.file;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import base.common.app.AppInfoUtils;

import com.lanvalix.common.util.FileUtils;

import java.io.OutputStream;

/**
 * Saving pictures made in the app: to a temporary file for sending or cropping, or to the
 * device's photo album.
 */
public class ImageLocalService extends FileStore {

    private static final String TEMP_IMAGE = "temp_image";

    /**
     * Writes the bitmap as a JPEG in the app's temporary image folder. Returns its path, or null on
     * failure. The bitmap is not recycled.
     */
    public static String saveTempImageWithExternalFile(Bitmap bitmap) {
        if (null == bitmap) {
            return null;
        }
        String path = getCommonFullPath(TEMP_IMAGE) + System.currentTimeMillis() + SUFFIX_JPG;
        return FileUtils.saveImageFile(path, bitmap, 100, false) ? path : null;
    }

    /**
     * Puts the bitmap into the photo album. Returns the uri text of the new picture, or null on
     * failure. The bitmap is not recycled.
     */
    public static String saveToMicoAfterCapture(Context context, Bitmap bitmap) {
        if (null == context || null == bitmap) {
            return null;
        }
        Uri uri = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + SUFFIX_JPG);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (null == uri) {
                return null;
            }
            OutputStream out = context.getContentResolver().openOutputStream(uri);
            if (null == out) {
                throw new java.io.IOException("open output stream failed");
            }
            boolean saved;
            try {
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
            if (!saved) {
                throw new java.io.IOException("compress failed");
            }
            return uri.toString();
        } catch (Throwable e) {
            if (null != uri) {
                try {
                    context.getContentResolver().delete(uri, null, null);
                } catch (Throwable ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Same as saveToMicoAfterCapture with the app context; true when saved.
     */
    public static boolean addBitmapToAlbum(Bitmap bitmap) {
        return null != saveToMicoAfterCapture(AppInfoUtils.getAppContext(), bitmap);
    }
}

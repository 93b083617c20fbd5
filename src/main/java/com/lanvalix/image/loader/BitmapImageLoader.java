/*
 * Null-tolerant helpers for putting images and backgrounds on views and for releasing bitmaps.
 * Each method checks its target for null and catches failures, logging them through TopLog. For
 * OutOfMemoryError while decoding or setting a bitmap, they call System.gc() instead, so most
 * failures are absorbed rather than thrown. decodeAndSetResource chains decodeResource and
 * setBitmapSafely, and recycleBitmapAndClear recycles a bitmap and then clears a view.
 */
package com.lanvalix.image.loader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.image.widget.ImageWidget;

public class BitmapImageLoader extends BaseImageLoader {
    public static void loadResourceUri(int imageSrc, ImageWidget resId) {
        try {
            if (CheckUtils.isNotNull(resId)) {
                StringBuilder url = new StringBuilder();
                url.append("res:///");
                url.append(imageSrc);
                resId.setImageURI(url.toString());
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        try {
            if (!CheckUtils.isNull(bitmap)) {
                // Checking isRecycled first keeps a bitmap from being recycled twice.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public static void recycleBitmapAndClear(Bitmap Bitmap, ImageView ImageView) {
        recycleBitmap(Bitmap);
        // Clearing still runs if recycling failed, because recycleBitmap catches its own errors.
        clearImage(ImageView);
    }

    public static void clearImage(ImageView mImageView) {
        try {
            if (!CheckUtils.isNull(mImageView)) {
                // Resource id 0 makes the ImageView show no drawable, removing the current image.
                mImageView.setImageResource(0);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * batch clear images
     */
    public static void clearImages(ImageView... mImageViews) {
        // Null entries are tolerated because clearImage checks each one.
        for (ImageView imageView : mImageViews) {
            clearImage(imageView);
        }
    }

    public static Bitmap decodeResource(int imageSrc) {
        Bitmap imageBitmap = null;
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = false;
            opt.inPurgeable = true;
            opt.inInputShareable = true;
            opt.inDither = false;
            opt.inPurgeable = true;
            // The whole bitmap is decoded at full resolution: inSampleSize 1 means no downscaling,
            // and inJustDecodeBounds false returns pixels rather than only dimensions.
            opt.inSampleSize = 1;
            Resources resources = AppInfoUtils.getAppContext().getResources();
            imageBitmap = BitmapFactory.decodeResource(resources, imageSrc, opt);
        } catch (Exception e) {
            TopLog.logThrowable(e);
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError a collection is requested and null is returned, since
            // imageBitmap was never assigned.
            System.gc();
        }

        return imageBitmap;
    }

    public static void setBitmapSafely(ImageView imageView, Bitmap imageBitmap) {
        try {
            if (!CheckUtils.isNull(imageBitmap)) {
                // A recycled bitmap is not set, because drawing it would fail.
                if (!imageBitmap.isRecycled()) {
                    imageView.setImageBitmap(imageBitmap);
                }
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);
        } catch (OutOfMemoryError e) {
            System.gc();
        }
    }

    public static void setResourceImage(ImageView imageView, int imageSrc) {
        try {
            if (!CheckUtils.isNull(imageView)) {
                imageView.setImageResource(imageSrc);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public static Bitmap decodeAndSetResource(final ImageView imageView, int imageSrc) {
        // Returns null when decoding fails; setBitmapSafely then does nothing.
        Bitmap imageBitmap = decodeResource(imageSrc);
        setBitmapSafely(imageView, imageBitmap);
        return imageBitmap;
    }

    public static void setBackgroundResourceSafely(View view, int resId) {
        try {
            if (!CheckUtils.isNull(view)) {
                view.setBackgroundResource(resId);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public static void setBackgroundColorSafely(View view, int resId) {
        try {
            if (!CheckUtils.isNull(view)) {
                // The int goes to setBackgroundColor, so it is taken as an ARGB color such as
                // 0xFF000000, not as a resource id.
                view.setBackgroundColor(resId);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}

package com.lanvalix.common.image;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import java.io.InputStream;

/**
 * Bitmap helpers: decoding (kept within MAX_SIDE pixels), EXIF rotation, scaling, rounded corners,
 * and sizing a chat picture view to the picture's aspect ratio.
 */
public class BitmapHelper {

    /** longest side a decoded picture keeps */
    private static final int MAX_SIDE = 1920;
    /** longest side of a chat picture view, dp */
    private static final float VIEW_MAX_DP = 180f;
    /** shortest side of a chat picture view, dp */
    private static final float VIEW_MIN_DP = 90f;

    public static BitmapInfo getBitmapInfo(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new BitmapInfo(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /**
     * The file decoded with sampling so that no side exceeds MAX_SIDE; null when it can't be.
     */
    public static Bitmap decodeBitMap(String path) {
        if (null == path) {
            return null;
        }
        try {
            BitmapInfo info = getBitmapInfo(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(info.width, info.height);
            return BitmapFactory.decodeFile(path, options);
        } catch (Throwable e) {
            return null;
        }
    }

    private static int sampleSize(int width, int height) {
        int sample = 1;
        while (Math.max(width, height) / sample > MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * Rotation (0, 90, 180 or 270) the file's EXIF orientation asks for; 0 when unknown.
     */
    public static int readPictureDegree(String path) {
        if (null == path) {
            return 0;
        }
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * A copy turned clockwise by degree; the source is returned when there is nothing to turn or
     * the turn fails.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        if (null == bitmap || degree % 360 == 0) {
            return bitmap;
        }
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Throwable e) {
            return bitmap;
        }
    }

    /**
     * The picture decoded and turned upright.
     */
    public static Bitmap getImageRightBitmap(Context context, String path) {
        return rotateBitmap(decodeBitMap(path), readPictureDegree(path));
    }

    /**
     * JPEG quality for a full picture of that many bytes in memory: lower for bigger pictures.
     */
    public static int getFullImageCompressQuality(int byteCount) {
        if (byteCount > 8 * 1024 * 1024) {
            return 70;
        }
        if (byteCount > 4 * 1024 * 1024) {
            return 80;
        }
        return 90;
    }

    /**
     * Path of the file behind a content uri (a file uri gives its path); null when unknown.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if (null == uri) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (null != cursor && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Throwable ignored) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return uri.getPath();
    }

    /**
     * The picture at uri (or, failing that, at path) decoded and turned upright; null when neither
     * can be read.
     */
    public static Bitmap uriToBitmap(Context context, Uri uri, String path) {
        Bitmap bitmap = null;
        if (null != uri) {
            InputStream in = null;
            try {
                in = context.getContentResolver().openInputStream(uri);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(in, null, options);
                in.close();
                in = context.getContentResolver().openInputStream(uri);
                options.inJustDecodeBounds = false;
                options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
                bitmap = BitmapFactory.decodeStream(in, null, options);
            } catch (Throwable ignored) {
            } finally {
                if (null != in) {
                    try {
                        in.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        if (null == bitmap) {
            return getImageRightBitmap(context, path);
        }
        return rotateBitmap(bitmap, readPictureDegree(path));
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (null == bitmap || width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * A copy with corners rounded by radius pixels.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radius) {
        if (null == bitmap) {
            return null;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    private static float dp(View view, float dp) {
        return dp * view.getResources().getDisplayMetrics().density;
    }

    private static void setSize(View view, float width, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (null == params) {
            return;
        }
        params.width = Math.round(width);
        params.height = Math.round(height);
        view.setLayoutParams(params);
    }

    /**
     * Sizes the view to the picture, shrunk so its longest side is at most VIEW_MAX_DP. Returns the
     * scale used; 1 means the picture already fits and the view was left alone.
     */
    public static float ScaleMaxOrientatiton(View view, int width, int height) {
        float max = dp(view, VIEW_MAX_DP);
        float scale = Math.min(1f, max / Math.max(width, height));
        if (scale < 1f) {
            setSize(view, width * scale, height * scale);
        }
        return scale;
    }

    /**
     * Sizes the view to the picture, enlarged so its shortest side is at least VIEW_MIN_DP (and
     * never past VIEW_MAX_DP on the longest side).
     */
    public static float ScaleMinOrientatiton(View view, int width, int height) {
        float min = dp(view, VIEW_MIN_DP);
        float max = dp(view, VIEW_MAX_DP);
        float scale = Math.max(1f, min / Math.min(width, height));
        scale = Math.min(scale, max / Math.max(width, height));
        setSize(view, width * scale, height * scale);
        return scale;
    }

    /**
     * Sizes the view so the picture's longest side is VIEW_MAX_DP.
     */
    public static float ScaleToMax(View view, int width, int height) {
        float scale = dp(view, VIEW_MAX_DP) / Math.max(width, height);
        setSize(view, width * scale, height * scale);
        return scale;
    }
}

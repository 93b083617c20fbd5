/*
 * Zoomable drawee view that can also render its current drawable into a new bitmap at the
 * drawable's intrinsic size. Its rotate value starts at 0 and is exposed through getRotate.
 */
package com.lanvalix.md.image.select.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

import widget.photodraweeview.PhotoDraweeView;

public class RotateImageView extends PhotoDraweeView {

    private int rotate = 0;

    public int getRotate() {
        return rotate;
    }

    public Bitmap getThisBitmap() {
        // 将当前 Drawable 绘制成 Bitmap，Drawable 为空时返回 null
        Drawable drawable = this.getDrawable();
        Bitmap bitmap = null;
        if (drawable != null) {
            // The bitmap is sized by the drawable's intrinsic width and height;
            // Bitmap.createBitmap throws if either is 0 or below, as with drawables that report -1
            // for no intrinsic size. draw paints within the drawable's current bounds.
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
        }
        return bitmap;
    }

    public RotateImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateImageView(Context context) {
        super(context);
    }

}

/*
 * Contract for turning a resource id into a Bitmap, given a Context.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Bitmap;

public interface ScrollingImageViewBitmapLoader {
    public Bitmap loadDrawable(Context context, int resId);
}

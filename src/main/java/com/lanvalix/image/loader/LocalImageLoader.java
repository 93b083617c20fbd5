package com.lanvalix.image.loader;

import android.widget.ImageView;

import base.common.app.AppInfoUtils;

import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.widget.ImageWidget;

/**
 * Shows pictures of the app's own resources in image widgets.
 */
public class LocalImageLoader extends BaseImageLoader {

    public static void loadResource(ImageWidget imageWidget, int resId) {
        loadWithLogging(FileConstants.getResourceUri(resId, AppInfoUtils.getAppContext()), null, imageWidget);
    }

    /** A plain ImageView gets the resource set directly; an image widget loads it as above. */
    public static void loadResource(ImageView imageView, int resId) {
        if (imageView instanceof ImageWidget) {
            loadResource((ImageWidget) imageView, resId);
        } else if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    /** loadResource with the arguments in the order some callers give them. */
    public static void loadDrawableRes(int resId, ImageView imageView) {
        loadResource(imageView, resId);
    }
}

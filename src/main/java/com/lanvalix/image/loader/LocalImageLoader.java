package com.lanvalix.image.loader;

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
}

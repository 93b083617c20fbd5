/*
 * Loads photo files and drawable resources into ImageWidgets with the photo placeholder options,
 * showing a default photo drawable when the path is blank. loadFile turns a file name into a photo
 * URI, loadImage loads a full path or URI, and loadResourceImage converts a resource id to a URI
 * and feeds it into loadImage.
 */
package com.lanvalix.image.loader;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;

import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.utils.ImageOptions;
import com.lanvalix.image.widget.ImageWidget;

import lib.basement.R;

public class FileImageLoader extends BaseImageLoader {

    private static void setDefaultImage(ImageWidget imageWidget) {
        // This relies on getResourceUri returning a non-blank URI for the default drawable, since
        // a blank one would lead loadImage back here again.
        loadResourceImage(R.drawable.pic_photo_default, imageWidget);
    }

    public static void loadFile(String file, ImageWidget imageWidget) {
        if (!CheckUtils.isBlank(file)) {
            String fullpath = FileConstants.getPhotoUri(file);
            loadImage(fullpath, imageWidget);
        } else {
            setDefaultImage(imageWidget);
        }
    }

    public static void loadImage(String fullpath, ImageWidget imageWidget) {
        if (!CheckUtils.isBlank(fullpath)) {
            loadWithLogging(fullpath, ImageOptions.photoPlaceholderOptions, imageWidget);
        } else {
            setDefaultImage(imageWidget);
        }
    }

    public static void loadResourceImage(int resId, ImageWidget imageWidget) {
        String uri = FileConstants.getResourceUri(resId, AppInfoUtils.getAppContext());
        loadImage(uri, imageWidget);
    }
}

/*
 * Loads a photo by file name into an ImageWidget using thumbnail options with the default photo
 * drawable as placeholder, and reports the result to the caller's listener.
 */
package com.lanvalix.image.loader;

import com.game.friends.android.R;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.release.DisplayOptions;
import com.lanvalix.image.utils.ImageOptions;
import com.lanvalix.image.widget.ImageWidget;

import imageload.ImageLoadListener;

public class PhotoImageLoader extends BaseImageLoader {
    public static void loadPhotoImage(String fileName, ImageWidget widgetId, final ImageLoadListener listener) {
        DisplayOptions.DisplayOptionsBuilder options = ImageOptions.createThumbnailOptions();
        options.setPlaceholder(R.drawable.pic_photo_default);
        String url = FileConstants.getPhotoUri(fileName);
        // If getPhotoUri gives a blank URI, loadWithListener logs it and skips the load, so the
        // listener is not called.
        loadWithListener(url, options, widgetId, listener);
    }
}

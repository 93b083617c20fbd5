package com.game.image.loader;

import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.BaseImageLoader;
import com.lanvalix.image.utils.ImageOptions;
import com.lanvalix.image.widget.ImageWidget;

/**
 * Loads a picture given as a full url or as a file key of the image server.
 */
public class GameImageUrlLoader extends BaseImageLoader {

    /**
     * A blank url leaves the widget as it is.
     */
    public static void loadImage(String url, ImageWidget imageWidget) {
        loadWithLogging(FileConstants.getCoverUri(url), ImageOptions.defaultOptions, imageWidget);
    }
}

package com.lanvalix.image.widget;

import com.lanvalix.image.release.DisplayOptions;

import imageload.ImageLoadListener;

/**
 * A view that image loaders can fill from a uri ("http(s)://", "file://", "res:///id", ...).
 */
public interface ImageWidget {

    void setImageURI(String uri);

    /**
     * Loads the uri with the given display options (null: the view's own settings) and reports the
     * final result to the listener (may be null).
     */
    void setImageURI(String uri, DisplayOptions options, ImageLoadListener listener);
}

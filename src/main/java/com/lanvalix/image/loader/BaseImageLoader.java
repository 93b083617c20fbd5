/*
 * Static helpers that hand image URLs to an ImageWidget or to ImageLoader. loadWithListener is the
 * common path: it logs and skips blank URLs, and otherwise builds the display options, if given,
 * and passes them with the listener to the widget. loadWithLogging, used by the subclasses, wraps
 * it with a listener that only logs failures. The request methods delegate to ImageLoader's cache
 * and full-load calls and log any Throwable instead of letting it escape.
 */
package com.lanvalix.image.loader;

import android.graphics.drawable.Animatable;
import android.view.View;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.facebook.imagepipeline.image.ImageInfo;
import com.lanvalix.image.release.DisplayOptions;
import com.lanvalix.image.release.ImageRequestSpec;
import com.lanvalix.image.utils.ImageLoader;
import com.lanvalix.image.widget.ImageRequestFactory;
import com.lanvalix.image.widget.ImageWidget;

import imageload.ImageLoadListener;
import debug.DebugSwitch;

public class BaseImageLoader {
    protected static void loadWithLogging(String url, DisplayOptions.DisplayOptionsBuilder options,
                                          ImageWidget imageWidget) {
        loadWithListener(url, options, imageWidget, new ImageLoadListener() {

            @Override
            public void onImageLoadFail(String url, Throwable error, View view) {
                // Failures are logged only when both the app debug flag and DebugSwitch are on;
                // otherwise the listener does nothing, and successful loads are always ignored.
                if (AppInfoUtils.INSTANCE.isDebug() && DebugSwitch.isEnabled()) {
                    TopLog.logMessage(url + "_" + error.getLocalizedMessage());
                }
            }

            @Override
            public void onImageLoadComplete(String s, ImageInfo imageInfo, boolean cacheLoad,
                                 Animatable animatable, View view) {

            }
        });
    }

    public static void loadWithListener(String url, DisplayOptions.DisplayOptionsBuilder options,
                                        ImageWidget imageWidget, final ImageLoadListener listener) {
        if (!CheckUtils.isBlank(url)) {
            // build() runs on every load, so a shared builder yields options reflecting its state
            // at call time; a null builder sends null options and leaves the defaults to
            // setImageURI.
            if (null != options) {
                imageWidget.setImageURI(url, options.build(), listener);
            } else {
                imageWidget.setImageURI(url, null, listener);
            }
        } else {
            // On a blank URL the widget is left as it is and the listener is never called.
            TopLog.logMessage("image uri null?");
        }
    }

    /**
     * Unlike the three request methods below, exceptions from creating or loading the request are
     * not caught here.
     */
    public static void loadRequest(String uri, ImageRequestSpec imageRequestSpec, ImageLoader.ImageCallback callback) {
        ImageLoader.loadDecodedBitmap(ImageRequestFactory.createRequest(uri, imageRequestSpec), callback);
    }

    public static void requestImage(String url, ImageLoader.ImageCallback callback) {
        try {
            ImageLoader.loadFromEncodedMemoryCache(url, callback);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public static void requestBitmap(String realUrl, ImageLoader.ImageCallback callback) {
        try {
            ImageLoader.loadFromDiskCache(realUrl, callback);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public static void requestFile(String url, ImageLoader.ImageCallback callback) {
        try {
            ImageLoader.loadImageFully(url, callback);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}

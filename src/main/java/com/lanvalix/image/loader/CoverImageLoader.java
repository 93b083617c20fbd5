/*
 * Loads cover images into ImageWidgets. A non-blank URL is mapped to a cover URI through
 * FileConstants, and a blank input falls back to a bundled drawable. loadBackgroundImage and
 * loadStickerCover go through loadWithLogging with the shared default options. loadConfigured adds
 * preview and static decode options to that builder and passes the caller's listener through
 * loadWithListener.
 */
package com.lanvalix.image.loader;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.release.DisplayOptions;
import com.lanvalix.image.utils.ImageOptions;
import com.lanvalix.image.widget.ImageWidget;

import imageload.ImageLoadListener;

public class CoverImageLoader extends BaseImageLoader {
    public static void loadBackgroundImage(String url, ImageWidget widgetId) {
        if (!CheckUtils.isBlank(url)) {
            String uri = FileConstants.getCoverUri(url);
            loadWithLogging(uri, ImageOptions.defaultOptions, widgetId);
        } else {
            // The fallback is loaded as a resource URI, so it takes the same widget loading path
            // as a remote cover.
            int resId = R.drawable.bg_img_default_trans;
            String uri = FileConstants.getResourceUri(resId, AppInfoUtils.getAppContext());
            loadWithLogging(uri, ImageOptions.defaultOptions, widgetId);
        }
    }

    public static void loadImageWithListener(String url, ImageWidget imageWidget, ImageLoadListener listener) {
        loadConfigured(url, imageWidget, true, listener);
    }

    public static void loadConfigured(String url, ImageWidget imageWidget, boolean isDecodePerformanceHigh, ImageLoadListener listener) {
        if (!CheckUtils.isBlank(url)) {
            // This is a reference to the shared defaultOptions builder, so the decode options set
            // below stay on it and also apply to later loads that use defaultOptions, including
            // loadBackgroundImage and loadStickerCover.
            DisplayOptions.DisplayOptionsBuilder builder = ImageOptions.defaultOptions;
            builder.setPreviewDecodeOptions(ImageOptions.previewDecodeOptions.build());
            builder.setStaticDecodeOptions(ImageOptions.staticDecodeOptions.build());
            url = FileConstants.getCoverUri(url);
            loadWithListener(url, builder, imageWidget, listener);
        } else {
            int resId = R.drawable.bg_img_default_trans;
            String uri = FileConstants.getResourceUri(resId, AppInfoUtils.getAppContext());
            // On the blank path the caller's listener receives the result of the default resource load.
            loadWithListener(uri, ImageOptions.defaultOptions, imageWidget, listener);
        }
    }

    public static void loadStickerCover(ImageWidget imageWidget, String fullUrl) {
        String coverUri = null;
        if (!CheckUtils.isBlank(fullUrl)) {
            coverUri = FileConstants.getCoverUri(fullUrl);
        }
        // coverUri stays null for a blank fullUrl, so this single check covers both a blank input
        // and a blank result from getCoverUri.
        if (!CheckUtils.isBlank(coverUri)) {
            loadWithLogging(coverUri, ImageOptions.defaultOptions, imageWidget);
        } else {
            int resId = R.drawable.ic_chats_sticker_cover_default_32dp;
            String uri = FileConstants.getResourceUri(resId, AppInfoUtils.getAppContext());
            loadWithLogging(uri, ImageOptions.defaultOptions, imageWidget);
        }
    }
}

/*
 * Loads user avatars and other images into an ImageWidget, choosing the URL from the user's
 * status, id and gender. loadAvatar does the core work. A banned user gets one fixed image. A
 * blank id maps by gender to a fixed id, or to a local drawable if no gender is known. Otherwise a
 * CDN URL is built for the requested source size. When that load fails, it retries once with the
 * original-size source. Most other methods are thin wrappers that show a local drawable for an
 * empty id and otherwise call loadAvatar with a chosen source and options.
 */
package com.game.image.loader;

import android.graphics.drawable.Animatable;
import android.view.View;

import base.common.app.AppInfoUtils;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.facebook.imagepipeline.image.ImageInfo;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.BaseImageLoader;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.release.DisplayOptions;
import com.lanvalix.image.utils.ImageOptions;
import com.lanvalix.image.widget.ImageWidget;
import com.lanvalix.model.image.ImageSourceType;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserStatus;

import cz.msebera.android.httpclient.util.TextUtils;

import imageload.ImageLoadListener;
import image.ImageUrls;

public class GameAvatarLoader extends BaseImageLoader {

    /**
     * 加载头像，加载失败时改用原图重试
     */
    public static void loadAvatar(String uid, Gender gender, int status, GameImageSource source, ImageWidget widget, DisplayOptions.DisplayOptionsBuilder options) {
        // With a null widget the call ends and nothing is loaded.
        if (CheckUtils.isNull(widget)) {
            return;
        }

        // Null options fall back to the shared home profile builder.
        if (CheckUtils.isNull(options)) {
            options = AvatarOptions.getHomeProfileOptions();
        }

        String uir;
        // Ban status is checked before uid and gender, so a banned user always gets the same fixed
        // original image whatever uid is passed.
        if (UserStatus.isBan(status)) {
            uir = FileConstants.getImageUrl("559224074700431368", ImageSourceType.ORIGIN_IMAGE);
        } else if (CheckUtils.isBlank(uid)) {
            if (Gender.Male == gender) {
                uid = "2000000000";
            } else if (Gender.Female == gender) {
                uid = "1000000000";
            } else {
                showDefaultAvatar(widget);
                return;
            }
            uir = FileConstants.getImageUrl(uid, ImageSourceType.ORIGIN_IMAGE);
        } else {
            // For a normal uid, the URL comes from the uid and the requested source.
            uir = ImageUrls.buildCdnUrl(uid, source);
        }

        TestLogger.debug("GameAvatarLoader", "uir = " + uir);
        // The anonymous listener can only capture effectively final variables, and uid and options
        // may be reassigned above, so final copies are made here.
        final DisplayOptions.DisplayOptionsBuilder listenerOptions = options;
        final String finalUid = uid;
        loadWithListener(uir, options, widget, new ImageLoadListener() {
            @Override
            public void onLoadFailed(String uri, Throwable throwable, View view) {
                TopLog.logDebug("onImageLoadFailuri:" + uri);
                // For an ORIGIN_IMAGE source, the retry URL would be the same one that just
                // failed.
                if (GameImageSource.ORIGIN_IMAGE == source || UserStatus.isBan(status)) {
                    return;
                }
                GameImageSource originSource = GameImageSource.ORIGIN_IMAGE;
                String originUr = ImageUrls.buildCdnUrl(finalUid, originSource);
                TopLog.logDebug("onImageLoadFailuri use origin img:" + originUr);
                // The retry passes no ImageLoadListener, so this handler does not run again for
                // the retry, and a second failure leaves the widget as it is.
                loadWithLogging(originUr, listenerOptions, widget);
            }

            @Override
            public void onLoadComplete(String uri, ImageInfo imageInfo, boolean flag, Animatable animatable, View view) {

            }
        });
    }

    /**
     * Passes null gender, status 0 and null options, so the shared home profile builder is used.
     */
    public static void loadSource(String uid, GameImageSource source, ImageWidget widget) {
        loadAvatar(uid, null, 0, source, widget, null);
    }

    /** Same as loadSource. */
    public static void loadAvatar(String uid, GameImageSource source, ImageWidget widget) {
        loadSource(uid, source, widget);
    }


    /**
     * 加载主页头像
     */
    public static void loadProfileImage(String uid, GameImageSource source, ImageWidget widget) {
        // Uses a fresh builder from getProfileOptions rather than the shared home profile builder.
        loadAvatar(uid, null, 0, source, widget, AvatarOptions.getProfileOptions());
    }

    /**
     * 加载置顶卡片头像
     */
    public static void loadTopAvatar(String uid, GameImageSource source, ImageWidget widget) {
        loadAvatar(uid, null, 0, source, widget, AvatarOptions.getTopAvatarOptions());
    }

    /**
     * Goes through a resource URI and loadUrlOrDefault, not through loadAvatar.
     */
    private static void showDefaultAvatar(ImageWidget widget) {
        loadResourceImage(R.drawable.pic_photo_default, widget);
    }

    /**
     * An empty fid shows the resId drawable; otherwise the LARGE source is loaded, and null
     * options fall back to the home profile builder inside loadAvatar.
     */
    public static void loadLargeImage(String fid, int resId, DisplayOptions.DisplayOptionsBuilder optionsBuilder, ImageWidget widget) {
        if (TextUtils.isEmpty(fid)) {
            BitmapImageLoader.loadResourceUri(resId, widget);
        } else {
            loadAvatar(fid, null, 0, GameImageSource.LARGE, widget, optionsBuilder);
        }
    }

    /**
     * Behaves like loadLargeImage called with null options.
     */
    public static void loadLargeImageOrPlaceholder(String fid, int resId, ImageWidget widget) {
        if (TextUtils.isEmpty(fid)) {
            BitmapImageLoader.loadResourceUri(resId, widget);
        } else {
            loadAvatar(fid, null, 0, GameImageSource.LARGE, widget, null);
        }
    }

    /**
     * 无资源图默认
     */
    public static void loadLargeAvatar(String fid, ImageWidget widget) {
        if (TextUtils.isEmpty(fid)) {
            BitmapImageLoader.loadResourceUri(R.drawable.icon_profile_default_avatar, widget);
        } else {
            loadAvatar(fid, null, 0, GameImageSource.LARGE, widget, null);
        }
    }


    /**
     * A non-blank path is loaded as given with photoPlaceholderOptions and no retry. A blank path
     * shows pic_photo_default.
     */
    public static void loadUrlOrDefault(String path, ImageWidget widget) {
        if (!CheckUtils.isBlank(path)) {
            loadWithLogging(path, ImageOptions.photoPlaceholderOptions, widget);
        } else {
            showDefaultAvatar(widget);
        }
    }

    /**
     * Same shape as loadLargeAvatar, but requests the MID source, so a failure retries with the
     * original image.
     */
    public static void loadMidImage(String fid, ImageWidget widget) {
        if (TextUtils.isEmpty(fid)) {
            BitmapImageLoader.loadResourceUri(R.drawable.icon_profile_default_avatar, widget);
        } else {
            loadAvatar(fid, null, 0, GameImageSource.MID, widget, null);
        }
    }

    /**
     * The source is already ORIGIN_IMAGE, so a failed load is not retried.
     */
    public static void loadOriginImage(String fid, ImageWidget widget) {
        if (TextUtils.isEmpty(fid)) {
            BitmapImageLoader.loadResourceUri(R.drawable.icon_profile_default_avatar, widget);
        } else {
            loadAvatar(fid, null, 0, GameImageSource.ORIGIN_IMAGE, widget, null);
        }
    }

    /**
     * The drawable id becomes a URI using the app context, then is loaded like any other path.
     */
    public static void loadResourceImage(int resouceId, ImageWidget widget) {
        loadUrlOrDefault(FileConstants.getResourceUri(resouceId, AppInfoUtils.INSTANCE.getAppContext()), widget);
    }


    /**
     * The caller's listener replaces the retry handler of loadAvatar, so a failure here is not
     * retried.
     */
    public static void loadHomeProfileWithListener(String url, ImageWidget widget, ImageLoadListener imageLoadListener) {
        loadWithListener(url, AvatarOptions.getHomeProfileOptions(), widget, imageLoadListener);
    }

}

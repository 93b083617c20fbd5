/*
 * Static helpers that choose a URL and display options, then hand them to the inherited
 * loadWithListener or loadWithLogging calls, adding fallback listeners and loop-limited animation
 * handling. Remote loads turn an id into a CDN URL for a GameImageSource. When the id is blank
 * they use a default drawable instead, and on failure they reload the ORIGIN_IMAGE variant unless
 * that was already the source. Retry helpers attach an ImageLoadListener whose failure handler
 * issues a second plain load with no listener, which caps retries at one. Animated loads wrap the
 * final AnimatedDrawable2's backend in LoopCountAnimationBackend and forward its stop event to an
 * AnimationStopCallback.
 */
package com.game.image.loader;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;

import base.common.app.AppInfoUtils;
import base.common.logger.LogFacade;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.AnimationListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.lanvalix.common.util.FileUtils;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.BaseImageLoader;
import com.lanvalix.image.release.DisplayOptions;
import com.lanvalix.image.release.ImageRequestSpec;
import com.lanvalix.image.utils.DisplayOptionsFactory;
import com.lanvalix.image.widget.ImageWidget;
import com.lanvalix.image.widget.MicoImageView;
import imageload.ImageKey;
import imageload.ImageLoadListener;
import image.ImageUrls;

import java.io.File;

/**
 * Declares no fields and only static methods, so calls share no state here beyond the option
 * presets they read from AvatarOptions.
 */
public class GamePictureLoader extends BaseImageLoader {
    public static void loadPicSized(String uid, GameImageSource source, final ImageWidget view,
                                    int size) {
        // Null options make loadPicSizedRemote use a size-by-size center crop for both the first
        // attempt and the fallback; size 80 gives 80×80.
        loadPicSizedRemote(uid, source, null, view, size);
    }

    public static void loadPicPresetE(String uid, GameImageSource source, final ImageWidget view) {
        // Presets E, C, D and B differ only in the AvatarOptions builder they pass. All of them go
        // through loadPicRemote, so they share its blank-id default and its ORIGIN_IMAGE fallback.
        loadPicRemote(uid, source, AvatarOptions.darkGreyOptions, view);
    }

    public static void loadPicPresetC(String uid, GameImageSource source, final ImageWidget view) {
        loadPicRemote(uid, source, AvatarOptions.darkBackgroundOptions, view);
    }

    /**
     * 加载失败时重试一次
     *
     * @param url
     * @param imageView
     */
    public static void loadPicWithRetry(String url, final ImageWidget imageView) {
        // Always requests the retry, and transparentOptions is used for both attempts.
        loadPicRetryOnFail(url, imageView, true);
    }

    /**
     * 图片加载错误时可以控制是否重试，重试一次
     *
     * @param url
     * @param view
     * @param tryAgain
     */
    public static void loadPicRetryOnFail(String url, final ImageWidget view, final boolean tryAgain) {
        // The listener captures url, view and tryAgain; when tryAgain is false, a failure is only
        // logged.
        ImageLoadListener imageLoadListener = new ImageLoadListener() {
            @Override
            public void onImageLoadFail(String imageUri, Throwable throwable, View targetView) {
                TopLog.logDebug("onImageLoadFailed uri:" + imageUri + ",isTryAgain:" + tryAgain);
                if (tryAgain) {
                    // 再重试一次
                    TopLog.logDebug("onImageLoadFailed uri retry");
                    // Goes through loadWithLogging rather than loadWithListener, so this listener
                    // is not attached again and a second failure cannot start a third attempt.
                    loadWithLogging(url, AvatarOptions.transparentOptions, view);
                }
            }

            // Success needs no action; only the failure path matters to this listener.
            @Override
            public void onImageLoadComplete(String imageUri, ImageInfo imageInfo, boolean isFinal, Animatable anim, View targetView) {
            }
        };
        loadWithListener(url, AvatarOptions.transparentOptions, view, imageLoadListener);
    }

    /**
     * 默认透明图片
     */
    public static void loadPicPresetD(String uid, GameImageSource source, final ImageWidget view) {
        loadPicRemote(uid, source, AvatarOptions.transparentOptions, view);
    }

    /**
     * Plays a drawable resource animation a fixed number of times and reports its end through
     * callback, which may be null.
     */
    public static void loadAnimatedResource(int resId, final ImageWidget view, int loopCount, AnimationStopCallback callback) {
        String uri = "res:///" + resId;
        ImageLoadListener imageLoadListener = new ImageLoadListener() {
            @Override
            public void onImageLoadComplete(String imageUri, ImageInfo imageInfo, boolean isFinal, Animatable anim, View view) {
                // Only the final image carries the decoded animation. Intermediate results and
                // static images are ignored, so a non-animated resource never reaches the
                // callback.
                if(isFinal && anim != null && anim instanceof AnimatedDrawable2) {
                    final AnimatedDrawable2 animatedDrawable2 = (AnimatedDrawable2) anim;
                    // Swaps in a wrapper that still delegates frames to the original backend but
                    // reports loopCount as the number of loops to play.
                    animatedDrawable2.setAnimationBackend(new LoopCountAnimationBackend(animatedDrawable2.getAnimationBackend(), loopCount));
                    animatedDrawable2.setAnimationListener(new AnimationListener() {
                        @Override
                        public void onAnimationStart(AnimatedDrawable2 drawable) {

                        }

                        @Override
                        public void onAnimationStop(AnimatedDrawable2 drawable) {
                            // callback is optional; when it is null, the stop event is simply
                            // dropped.
                            if (callback != null) {
                                callback.onFinished();
                            }
                        }

                        @Override
                        public void onAnimationReset(AnimatedDrawable2 drawable) {

                        }

                        @Override
                        public void onAnimationRepeat(AnimatedDrawable2 drawable) {

                        }

                        @Override
                        public void onAnimationFrame(AnimatedDrawable2 drawable, int frameNumber) {

                        }
                    });
                }
            }

            // Load failures are ignored, so the callback never fires when the resource cannot be
            // loaded.
            @Override
            public void onImageLoadFail(String imageUri, Throwable throwable, View view) {

            }
        };
        loadWithListener(uri, AvatarOptions.transparentOptions, view, imageLoadListener);
    }
    /**
     * Same loop-limited playback as loadAnimatedResource, but for a CDN file id fetched at
     * ORIGIN_IMAGE size.
     */
    public static void loadAnimatedUrl(String imgFid, final ImageWidget view, int loopCount, AnimationStopCallback callback) {
        TestLogger.debug("xq_dnasldlad", "11111,imgFid: " + imgFid);
        // imgFid is always turned into a CDN URL. Unlike loadPicRemote, there is no "http"
        // passthrough and no default for a blank id.
        String uri = ImageUrls.buildCdnUrl(imgFid, GameImageSource.ORIGIN_IMAGE);
        ImageLoadListener imageLoadListener = new ImageLoadListener() {
            @Override
            public void onImageLoadComplete(String imageUri, ImageInfo imageInfo, boolean isFinal, Animatable anim, View view) {
                TestLogger.debug("xq_dnasldlad", "222,uri: " + imageUri);
                // Same setup as the resource variant: the backend is wrapped first, then the stop
                // event is hooked to the callback.
                if(isFinal && anim != null && anim instanceof AnimatedDrawable2) {
                    final AnimatedDrawable2 animatedDrawable2 = (AnimatedDrawable2) anim;
                    animatedDrawable2.setAnimationBackend(new LoopCountAnimationBackend(animatedDrawable2.getAnimationBackend(), loopCount));
                    animatedDrawable2.setAnimationListener(new AnimationListener() {
                        @Override
                        public void onAnimationStart(AnimatedDrawable2 drawable) {

                        }

                        @Override
                        public void onAnimationStop(AnimatedDrawable2 drawable) {
                            if (callback != null) {
                                callback.onFinished();
                            }
                        }

                        @Override
                        public void onAnimationReset(AnimatedDrawable2 drawable) {

                        }

                        @Override
                        public void onAnimationRepeat(AnimatedDrawable2 drawable) {

                        }

                        @Override
                        public void onAnimationFrame(AnimatedDrawable2 drawable, int frameNumber) {

                        }
                    });
                }
            }

            // Failures are not reported, so callback stays silent when the download fails.
            @Override
            public void onImageLoadFail(String imageUri, Throwable throwable, View view) {

            }
        };
        loadWithListener(uri, AvatarOptions.transparentOptions, view, imageLoadListener);
    }

    /**
     * Returns true when the file is WebP and was loaded through a custom controller with loop
     * handling. Returns false when it was shown with a plain setImageURI. file must be non-null,
     * because its name is read first.
     */
    public static boolean loadWebpOrFile(File file, SimpleDraweeView imageView, int loopCount, AnimationStopCallback callback) {
        // The branch depends only on file.getName() as tested by FileUtils.isWebpFile; the file
        // contents are not inspected here.
        if (FileUtils.isWebpFile(file.getName())) {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(file))
                    .build();
            // onFinalImageSet only fires once the full image is set, so no isFinal check is needed
            // here, unlike the ImageLoadListener variants.
            BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(
                        String id,
                        ImageInfo imageInfo,
                        Animatable anim) {
                    if(anim != null && anim instanceof AnimatedDrawable2) {
                        final AnimatedDrawable2 animatedDrawable2 = (AnimatedDrawable2) anim;
                        animatedDrawable2.setAnimationBackend(new LoopCountAnimationBackend(animatedDrawable2.getAnimationBackend(), loopCount));
                        animatedDrawable2.setAnimationListener(new AnimationListener() {
                            @Override
                            public void onAnimationStart(AnimatedDrawable2 drawable) {

                            }

                            @Override
                            public void onAnimationStop(AnimatedDrawable2 drawable) {
                                if (callback != null) {
                                    callback.onFinished();
                                }
                            }

                            @Override
                            public void onAnimationReset(AnimatedDrawable2 drawable) {

                            }

                            @Override
                            public void onAnimationRepeat(AnimatedDrawable2 drawable) {

                            }

                            @Override
                            public void onAnimationFrame(AnimatedDrawable2 drawable, int frameNumber) {

                            }
                        });
                        // Started explicitly after the backend swap and the listener are in place,
                        // so the first run already honours loopCount and its stop is observed.
                        animatedDrawable2.start();
                    }
                }
            };
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            // Passing the current controller lets Fresco reuse it for this view when building the
            // new one.
            controller.setOldController(imageView.getController());
            controller.setControllerListener(listener);
            controller.setImageRequest(request);
            imageView.setController(controller.build());
            return true;
        } else {
            // Non-WebP files get no loop limit and never invoke callback.
            imageView.setImageURI(Uri.fromFile(file));
        }
        return false;
    }
    public static void loadPicPresetB(String uid, GameImageSource source, final ImageWidget view) {
        // The first attempt uses backgroundOptions; there is no listener beyond loadPicRemote's
        // own ORIGIN_IMAGE fallback.
        loadPicRemote(uid, source, AvatarOptions.backgroundOptions, view);
    }

    /**
     * 图片加载错误时可以控制是否重试，重试时使用透明图配置
     *
     * @param url
     * @param view
     * @param tryAgain
     */
    public static void loadPicBackgroundRetryOnFail(String url, final ImageWidget view, final boolean tryAgain) {
        // Same retry shape as loadPicRetryOnFail, with logging before the optional second attempt.
        ImageLoadListener imageLoadListener = new ImageLoadListener() {
            @Override
            public void onImageLoadFail(String imageUri, Throwable throwable, View targetView) {
                TopLog.logDebug("onImageLoadFailed uri:" + imageUri + ",isTryAgain:" + tryAgain);
                if (tryAgain) {
                    TopLog.logDebug("onImageLoadFailed uri retry");
                    loadWithLogging(url, AvatarOptions.transparentOptions, view);
                }
            }

            @Override
            public void onImageLoadComplete(String imageUri, ImageInfo imageInfo, boolean isFinal, Animatable anim, View targetView) {
            }
        };
        // The first attempt uses backgroundOptions, so the look changes only when the retry runs.
        loadWithListener(url, AvatarOptions.backgroundOptions, view, imageLoadListener);
    }

    /**
     * 自动播放资源文件中的动图
     *
     * @param view  SimpleDraweeView
     * @param resId 资源文件id
     */
    public static void loadAutoPlayResource(SimpleDraweeView view, int resId) {
        // No listener and no loop wrapper here: once autoplay starts the animation, it follows the
        // loop count from the drawable's own backend.
        String uri = "res:///" + resId;
        view.setController(Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build());
    }

    public static void loadPicDefault(String url, ImageWidget view) {
        // url is treated as complete, so no CDN URL is built and no fallback or retry is attached.
        loadWithLogging(url, AvatarOptions.defaultOptions, view);
    }

    public static void loadLocalPic(String path, ImageWidget view) {
        // The path is first converted by FileConstants.toFileUrl, and null options are passed.
        loadWithLogging(FileConstants.toFileUrl(path), null, view);
    }

    /**
     * 加载资源文件夹下指定图片
     *
     * @param resId 资源文件id
     * @param view  ImageView
     */
    public static void loadResImageI(int resId, ImageWidget view) {
        // Any Throwable from building options or setting the URI is logged and swallowed, so
        // callers never see it.
        try {
            // A null view is skipped without error.
            if (CheckUtils.isNotNull(view)) {
                String url = "res:///" + resId;
                // getHomeProfileOptions() supplies a builder that is built on each call, and null
                // is passed as the third argument.
                view.setImageURI(url, AvatarOptions.getHomeProfileOptions().build(), null);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public static void loadResImageD(int resId, ImageWidget view) {
        try {
            if (CheckUtils.isNotNull(view)) {
                String url = "res:///" + resId;
                // Same as loadResImageI, except that it uses transparentOptions.
                view.setImageURI(url, AvatarOptions.transparentOptions.build(), null);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public static void loadPicSource(String id, DisplayOptions.DisplayOptionsBuilder optionsBuilder, final ImageWidget view) {
        // The source is fixed at ORIGIN_IMAGE, so loadPicRemote's failure listener has nothing to
        // fall back to and does not retry.
        loadPicRemote(id, GameImageSource.ORIGIN_IMAGE, optionsBuilder, view);
    }

    public static void loadPicPresetH(String uid, final ImageWidget view) {
        // Also fixed at ORIGIN_IMAGE, so a failure only gets logged by loadPicRemote's listener.
        loadPicRemote(uid, GameImageSource.ORIGIN_IMAGE, AvatarOptions.roundedDefaultOptions, view);
    }

    /**
     * 失败时用同一配置重试一次
     *
     * @param uid  img_fid
     * @param view ImageWidget
     */
    public static void loadPicPresetJ(final String uid, final ImageWidget view) {
        ImageLoadListener imageLoadListener = new ImageLoadListener() {
            @Override
            public void onImageLoadFail(String imageUri, Throwable throwable, View targetView) {
                // Retries with the identical uid and options, but passes no listener, so there is
                // at most one retry.
                loadWithLogging(uid, AvatarOptions.chatImageOptions, view);
            }

            @Override
            public void onImageLoadComplete(String imageUri, ImageInfo imageInfo, boolean isFinal, Animatable anim, View targetView) {
            }
        };
        // uid goes to the loader unchanged as the URL; no CDN URL is built here.
        loadWithListener(uid, AvatarOptions.chatImageOptions, view, imageLoadListener);
    }

    /**
     * 加载图转化成黑白照
     *
     * @param uid  img_fid
     * @param view ImageWidget
     */
    public static void loadBlackWhitePic(final String uid, final MicoImageView view) {
        // Only the image key, uid paired with the "BlackWhiteTags" tag, is set on the request
        // spec.
        ImageRequestSpec imageRequestSpec = new ImageRequestSpec.ResizeOptionsBuilder()
                .setImageKey(new ImageKey(uid, "BlackWhiteTags"))
                .build();
        DisplayOptions.DisplayOptionsBuilder optionsBuilder=AvatarOptions.emptyOptions;
        optionsBuilder.setImageRequestSpec(imageRequestSpec);
        // No listener is passed, so a failed load is neither logged here nor retried.
        loadWithListener(uid, optionsBuilder, view, null);
    }

    /**
     * 失败了会加载原来的defaultOptions
     *
     * @param uid  img_fid
     * @param view ImageWidget
     */
    public static void loadPicPresetA(final String uid, final ImageWidget view) {
        ImageLoadListener imageLoadListener = new ImageLoadListener() {
            @Override
            public void onImageLoadFail(String uri, Throwable throwable, View targetView) {
                TopLog.logDebug("onImageLoadFailed uri:" + uri + ",tryAgain");
                // Retries once with the same uid and defaultOptions; the retry carries no
                // listener.
                loadWithLogging(uid, AvatarOptions.defaultOptions, view);
            }

            @Override
            public void onImageLoadComplete(String imageUri, ImageInfo imageInfo, boolean isFinal, Animatable anim, View targetView) {
            }
        };
        // uid is used as the URL directly, with no CDN lookup.
        loadWithListener(uid, AvatarOptions.defaultOptions, view, imageLoadListener);
    }

    /**
     * 优先加载云端带尺寸的大小
     *
     * @param uid      img_fid
     * @param source   image source
     * @param optionsBuilder
     * @param view     ImageView
     */
    public static void loadPicRemote(final String uid,
                                     GameImageSource source, final DisplayOptions.DisplayOptionsBuilder optionsBuilder,
                                     final ImageWidget view) {
        // A null source becomes LARGE, which also means a failed load will fall back to
        // ORIGIN_IMAGE.
        if (CheckUtils.isNull(source)) {
            source = GameImageSource.LARGE;
        }
        String url;

        // The URL is chosen three ways. A blank uid gives the pic_default drawable's resource URI,
        // and a uid starting with "http" is used unchanged. Anything else, such as "abc123" with
        // LARGE, becomes ImageUrls.buildCdnUrl("abc123", LARGE).
        if (!CheckUtils.isBlank(uid)) {
            if (uid.startsWith("http")) {
                url = uid;
            } else {
                url = ImageUrls.buildCdnUrl(uid, source);
            }
        } else {
            url = FileConstants.getResourceUri(R.drawable.pic_default, AppInfoUtils.INSTANCE.getAppContext());
        }


        TestLogger.debug("GamePictureLoader", "loadPicRemoteUrL() uri = " + url);
        // Copied into a final local because source is reassigned above and the anonymous listener
        // can only capture effectively final variables.
        final GameImageSource fsource = source;


        ImageLoadListener imageLoadListener = new ImageLoadListener() {
            @Override
            public void onImageLoadFail(String uri, Throwable throwable, View targetView) {
                TopLog.logDebug("onImageLoadFailuri:" + uri + " throwable: " + throwable.toString());
                // 失败了就加载原图
                if (GameImageSource.ORIGIN_IMAGE != fsource) {
                    // The fallback rebuilds the URL from uid at ORIGIN_IMAGE; for example, a
                    // failed LARGE load retries as ORIGIN_IMAGE. When fsource is already
                    // ORIGIN_IMAGE, nothing more happens, and the fallback load carries no
                    // listener, so there is no loop.
                    String originUri = ImageUrls.buildCdnUrl(uid, GameImageSource.ORIGIN_IMAGE);
                    TopLog.logDebug("onImageLoadFailuri use origin img:" + originUri);
                    // The fallback keeps the caller's options, or defaultOptions when none were
                    // given, so it matches the first attempt.
                    if (CheckUtils.isNotNull(optionsBuilder)) {
                        loadWithLogging(originUri, optionsBuilder, view);
                    } else {
                        loadWithLogging(originUri, AvatarOptions.defaultOptions, view);
                    }
                }
            }

            @Override
            public void onImageLoadComplete(String imageUri, ImageInfo imageInfo, boolean isFinal, Animatable anim, View targetView) {
            }
        };

        // A null optionsBuilder means defaultOptions are used for the first attempt as well.
        if (optionsBuilder != null) {
            loadWithListener(url, optionsBuilder, view, imageLoadListener);

        } else {
            loadWithListener(url, AvatarOptions.defaultOptions, view, imageLoadListener);
        }


        TestLogger.debug("loadPicRemoteUrL", "uri = " + url);
    }

    /**
     * 优先加载云端带尺寸的大小
     *
     * @param uid      img_fid
     * @param source   image source
     * @param optionsBuilder
     * @param view     ImageView
     * @param swidth   尺寸
     */
    public static void loadPicSizedRemote(final String uid,
                                          GameImageSource source, final DisplayOptions.DisplayOptionsBuilder optionsBuilder,
                                          final ImageWidget view, int swidth) {
        // As in loadPicRemote, a null source means LARGE, and a failure falls back to
        // ORIGIN_IMAGE. Here there is no "http" branch, so every non-blank uid is passed to
        // buildCdnUrl.
        if (CheckUtils.isNull(source)) {
            source = GameImageSource.LARGE;
        }
        String anchorUrl;
        // Final copy so the listener can capture the resolved source.
        final GameImageSource resolvedSource = source;
        if (!CheckUtils.isBlank(uid)) {
            anchorUrl = ImageUrls.buildCdnUrl(uid, source);
        } else {
            anchorUrl = FileConstants.getResourceUri(R.drawable.pic_default, AppInfoUtils.INSTANCE.getAppContext());
        }
        // Square center-crop options with side swidth, used for both attempts when optionsBuilder
        // is null; swidth 100 gives 100×100.
        DisplayOptions.DisplayOptionsBuilder defaultOptions = DisplayOptionsFactory.createCenterCrop(swidth, swidth);

        ImageLoadListener imageLoadListener = new ImageLoadListener() {
            @Override
            public void onImageLoadFail(String uri, Throwable throwable, View targetView) {
                TopLog.logDebug("onImageLoadFailuri:" + uri);

                // Skips the fallback when the first attempt was already at ORIGIN_IMAGE; the
                // fallback load has no listener, so this runs at most once.
                if (GameImageSource.ORIGIN_IMAGE != resolvedSource) {
                    String originUri = ImageUrls.buildCdnUrl(uid, GameImageSource.ORIGIN_IMAGE);
                    TopLog.logDebug("onImageLoadFailuri use origin img:" + originUri);
                    if (CheckUtils.isNotNull(optionsBuilder)) {
                        loadWithLogging(originUri, optionsBuilder, view);
                    } else {
                        loadWithLogging(originUri, defaultOptions, view);
                    }
                }
            }

            @Override
            public void onImageLoadComplete(String imageUri, ImageInfo imageInfo, boolean isFinal, Animatable anim, View targetView) {
            }
        };

        if (optionsBuilder != null) {
            loadWithListener(anchorUrl, optionsBuilder, view, imageLoadListener);

        } else {
            // Without caller options, the square crop applies from the first attempt.
            loadWithListener(anchorUrl, defaultOptions, view, imageLoadListener);
        }

        LogFacade.debug("GamePictureLoader", "loadPicRemoteUrL() uri:" + anchorUrl);

    }

    /**
     * 加载图片的请求 - 使用默认DisplayOptions
     *
     * @param uid        img_fid/uri
     * @param source     img source
     * @param imageView  ImageView
     */
    public static void loadPicDefaultSource(String uid,
                                            GameImageSource source,
                                            final ImageWidget imageView) {
        // Null options make loadPicRemote use AvatarOptions.defaultOptions for both the first load
        // and any ORIGIN_IMAGE fallback.
        loadPicRemote(uid, source, null, imageView);
    }

    /** Loads a full url (or fid) with the default options. */
    public static void loadImage(String url, ImageWidget view) {
        // Alias for loadPicDefault; url is used as given, with defaultOptions.
        loadPicDefault(url, view);
    }

    public static void loadImage(String fid, GameImageSource source, ImageWidget view) {
        // Alias for loadPicDefaultSource, so the remote rules apply: a blank-fid default, "http"
        // passthrough and the ORIGIN_IMAGE fallback.
        loadPicDefaultSource(fid, source, view);
    }

    /** Avatar by fid: same as GameAvatarLoader.loadSource. */
    public static void loadAvatar(String fid, GameImageSource source, ImageWidget view) {
        GameAvatarLoader.loadSource(fid, source, view);
    }
}

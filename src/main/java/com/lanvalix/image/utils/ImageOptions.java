/*
 * Holds ready-made display and decode presets as public static fields, all built once in the
 * static initializer when the class is first loaded. A method builds a density-dependent thumbnail
 * preset on each call. The class extends DisplayOptionsFactory, and several presets come from its
 * factory chain. Each field holds one shared builder instance, so any setting changed through it
 * reaches every later user.
 */
package com.lanvalix.image.utils;

import base.common.app.AppInfoUtils;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.lanvalix.image.release.DisplayOptions;
import com.lanvalix.image.release.ImageRequestSpec;

import lib.basement.R;

public class ImageOptions extends DisplayOptionsFactory {

    public static DisplayOptions.DisplayOptionsBuilder defaultOptions;
    public static DisplayOptions.DisplayOptionsBuilder photoOptions;
    public static DisplayOptions.DisplayOptionsBuilder emptyOptions;
    public static DisplayOptions.DisplayOptionsBuilder defaultErrorOptions;
    public static DisplayOptions.DisplayOptionsBuilder photoErrorOptions;
    public static DisplayOptions.DisplayOptionsBuilder photoPlaceholderOptions;
    public static DisplayOptions.DisplayOptionsBuilder transparentOptions;
    public static DisplayOptions.DisplayOptionsBuilder centerCropOptions;
    public static DisplayOptions.DisplayOptionsBuilder fitCenterOptions;
    public static DisplayOptions.DisplayOptionsBuilder photoFallbackOptions;
    public static ImageRequestSpec.ResizeOptionsBuilder previewDecodeOptions;
    public static ImageRequestSpec.ResizeOptionsBuilder staticDecodeOptions;

    static {
        // photoOptions, photoPlaceholderOptions, photoFallbackOptions and photoErrorOptions are
        // separate builders with the same two drawables and no scale type of their own;
        // defaultErrorOptions does the same with pic_default.
        photoOptions = new DisplayOptions.DisplayOptionsBuilder().setImageRes(R.drawable.pic_photo_default)
                .setDefaultRes(R.drawable.pic_photo_default);

        photoPlaceholderOptions = new DisplayOptions.DisplayOptionsBuilder()
                .setImageRes(R.drawable.pic_photo_default).setDefaultRes(R.drawable.pic_photo_default);

        emptyOptions = new DisplayOptions.DisplayOptionsBuilder();

        // Animated sources stay animated and play automatically, while a preview frame, taken from
        // the last frame, is decoded for display.
        previewDecodeOptions = new ImageRequestSpec.ResizeOptionsBuilder()
                .setDecodeOptions(ImageDecodeOptions.newBuilder().
                        setForceStaticImage(false).
                        setDecodePreviewFrame(true).
                        setUseLastFrameForPreview(true)
                        .build()).setAutoPlayAnimations(true);

        // defaultOptions and centerCropOptions end in the same createFull call (CENTER_CROP, no
        // crop, flags 0, padding 0) but are distinct builders.
        defaultOptions = DisplayOptionsFactory.createCenterCrop(R.drawable.pic_default, R.drawable.pic_default);

        centerCropOptions = DisplayOptionsFactory.createWithScaleType(R.drawable.pic_default, R.drawable.pic_default,
                ScalingUtils.ScaleType.CENTER_CROP);

        transparentOptions = DisplayOptionsFactory.createWithScaleType(R.drawable.transparent, R.drawable.transparent, ScalingUtils.ScaleType.FIT_CENTER);

        fitCenterOptions = DisplayOptionsFactory.createWithScaleType(R.drawable.pic_default, R.drawable.pic_default,
                ScalingUtils.ScaleType.FIT_CENTER);

        photoFallbackOptions = new DisplayOptions.DisplayOptionsBuilder()
                .setImageRes(R.drawable.pic_photo_default).setDefaultRes(R.drawable.pic_photo_default);

        // setForceStaticImage(true) decodes animated sources as a single still image, and no
        // auto-play is set here.
        staticDecodeOptions = new ImageRequestSpec.ResizeOptionsBuilder()
                .setDecodeOptions(ImageDecodeOptions.newBuilder().
                        setForceStaticImage(true).
                        setDecodePreviewFrame(true).
                        setUseLastFrameForPreview(true)
                        .build());


        photoErrorOptions = new DisplayOptions.DisplayOptionsBuilder()
                .setImageRes(R.drawable.pic_photo_default).setDefaultRes(R.drawable.pic_photo_default);

        defaultErrorOptions = new DisplayOptions.DisplayOptionsBuilder().setImageRes(R.drawable.pic_default).setDefaultRes(R.drawable.pic_default);

    }

    // 80dp square thumbnail, decoded as a static image
    private static ImageRequestSpec createThumbnailConfig() {
        // Density is multiplied before truncating to an int. At density 2.75 this gives 2.75 * 80 =
        // 220 px.
        int w = Float.valueOf(AppInfoUtils.INSTANCE.getAppContext().getResources().getDisplayMetrics().density * 80).intValue();
        // Height repeats the width calculation, so the thumbnail is square.
        int h = Float.valueOf(AppInfoUtils.INSTANCE.getAppContext().getResources().getDisplayMetrics().density * 80).intValue();
        // Animations are off and decoding is forced static, so an animated source shows as one
        // frame at the w x h request size.
        return new ImageRequestSpec.ResizeOptionsBuilder()
                .setWidth(w)
                .setHeight(h)
                .setAutoPlayAnimations(false)
                .setDecodeOptions(ImageDecodeOptions.newBuilder().setForceStaticImage(true).build()).build();
    }

    /**
     * A new builder and request spec are built on every call, so the size follows the density at
     * call time; AppInfoUtils must already hold the app context.
     */
    public static DisplayOptions.DisplayOptionsBuilder createThumbnailOptions() {
        return new DisplayOptions.DisplayOptionsBuilder()
                .setImageRes(R.drawable.pic_photo_default)
                .setDefaultRes(R.drawable.pic_photo_default)
                .setRequestSpec(createThumbnailConfig());
    }
}

/*
 * Builds DisplayOptionsBuilder instances through a chain of overloads. Each method fixes one more
 * setting to a default and delegates to the next, ending in createFull, which creates and fills a
 * new builder. The defaults added along the chain are no crop, flags 0, padding 0 and a null
 * background color.
 */
package com.lanvalix.image.utils;

import com.facebook.drawee.drawable.ScalingUtils;

public class DisplayOptionsFactory {
    /**
     * For example, createCenterCrop(a, b) reaches createFull(a, b, CENTER_CROP, false, 0, 0,
     * null).
     */
    public static com.lanvalix.image.release.DisplayOptions.DisplayOptionsBuilder createCenterCrop(int imageRes, int defailtRes) {
        return createWithScaleType(imageRes, defailtRes, ScalingUtils.ScaleType.CENTER_CROP);
    }

    public static com.lanvalix.image.release.DisplayOptions.DisplayOptionsBuilder createWithScaleType(int imageRes, int defailtRes, ScalingUtils.ScaleType scaleType) {
        return createWithCrop(imageRes, defailtRes, scaleType, false);
    }

    public static com.lanvalix.image.release.DisplayOptions.DisplayOptionsBuilder createWithCrop(int imageRes, int defailtRes, ScalingUtils.ScaleType scaleType, boolean isCrop) {
        return createWithFlag(imageRes, defailtRes, scaleType, isCrop, 0);
    }

    public static com.lanvalix.image.release.DisplayOptions.DisplayOptionsBuilder createWithFlag(int imageRes, int defailtRes, ScalingUtils.ScaleType scaleType, boolean isCrop, int flags) {
        return createWithPadding(imageRes, defailtRes, scaleType, isCrop, flags, 0);
    }

    public static com.lanvalix.image.release.DisplayOptions.DisplayOptionsBuilder createWithPadding(int imageRes, int defailtRes, ScalingUtils.ScaleType scaleType, boolean isCrop, int flags, int padding) {
        return createFull(imageRes, defailtRes, scaleType, isCrop, flags, padding, null);
    }

    /**
     * A new builder is created on every call, so the result can be configured further without
     * touching builders returned by earlier calls.
     */
    public static com.lanvalix.image.release.DisplayOptions.DisplayOptionsBuilder createFull(int imageRes, int defailtRes, ScalingUtils.ScaleType scaleType, boolean isCrop, int flags, int padding, int[] backgroundColor) {
        return new com.lanvalix.image.release.DisplayOptions.DisplayOptionsBuilder()
                .setImageRes(imageRes)
                .setCrop(isCrop).setScaleType(scaleType).setDefaultRes(defailtRes).setBackgroundColor(backgroundColor)
                .setFlags(flags).setPadding(padding);
    }
}

/*
 * Holds display option builders for image loading, used by GameAvatarLoader when a caller gives
 * none. Each static field is a center-crop builder whose placeholder and failure image are the
 * same drawable, created once when the class loads. Most getters build a fresh builder on each
 * call. getHomeProfileOptions instead resets and returns the single shared homeProfileOptions, so
 * a change any caller makes to it is seen by all later users.
 */
package com.game.image.loader;

import com.facebook.drawee.drawable.ScalingUtils;
import com.game.friends.android.R;
import com.lanvalix.image.release.DisplayOptions;
import com.lanvalix.image.utils.DisplayOptionsFactory;

/**
 * Only the static createCenterCrop of the parent is used here, so no instance of this class is
 * needed.
 */
public class AvatarOptions extends DisplayOptionsFactory {
    /**
     * These fields are public, static and not final, so assigning a new builder to one changes
     * what every later reader gets.
     */
    public static DisplayOptions.DisplayOptionsBuilder defaultOptions =
            DisplayOptionsFactory.createCenterCrop(R.drawable.pic_default, R.drawable.pic_default);

    public static DisplayOptions.DisplayOptionsBuilder backgroundOptions =
            DisplayOptionsFactory.createCenterCrop(R.drawable.bg_3a2761, R.drawable.bg_3a2761);
    public static DisplayOptions.DisplayOptionsBuilder darkBackgroundOptions =
            DisplayOptionsFactory.createCenterCrop(R.drawable.bg_211a43_r8, R.drawable.bg_211a43_r8);
    public static DisplayOptions.DisplayOptionsBuilder transparentOptions =
            DisplayOptionsFactory.createCenterCrop(R.drawable.transparent, R.drawable.transparent);
    public static DisplayOptions.DisplayOptionsBuilder darkGreyOptions =
            DisplayOptionsFactory.createCenterCrop(R.drawable.ic_dark_grey, R.drawable.ic_dark_grey);
    /**
     * Uses the same transparent drawable for both images as transparentOptions does.
     */
    public static DisplayOptions.DisplayOptionsBuilder emptyOptions =
            DisplayOptionsFactory.createCenterCrop(R.drawable.transparent, R.drawable.transparent);
    /**
     * This builder is one shared mutable object. getHomeProfileOptions rewrites its images and
     * returns this same instance.
     */
    public static DisplayOptions.DisplayOptionsBuilder homeProfileOptions = new DisplayOptions.DisplayOptionsBuilder()
            .placeholderRes(R.drawable.ic_home_profile_n).failureRes(R.drawable.ic_home_profile_n);


    public static DisplayOptions.DisplayOptionsBuilder roundedDefaultOptions =
            DisplayOptionsFactory.createCenterCrop(R.drawable.ic_default_r8, R.drawable.ic_default_r8);
    public static DisplayOptions.DisplayOptionsBuilder defaultAvatarOptions =
            DisplayOptionsFactory.createCenterCrop(R.drawable.icon_profile_default_avatar, R.drawable.icon_profile_default_avatar);
    public static DisplayOptions.DisplayOptionsBuilder chatImageOptions =
            DisplayOptionsFactory.createCenterCrop(R.drawable.chat_default_img, R.drawable.chat_default_img);

    /**
     * Unlike the center-crop fields, this returns a fresh builder each call, with transparent
     * placeholder and failure images and the scale type given by the caller.
     */
    public static DisplayOptions.DisplayOptionsBuilder withScaleType(ScalingUtils.ScaleType scaleType) {
        return new DisplayOptions.DisplayOptionsBuilder().placeholderRes(R.drawable.transparent).failureRes(R.drawable.transparent).scaleType(scaleType);
    }

    /**
     * A fresh builder each call, so a caller may change it without affecting others.
     */
    public static DisplayOptions.DisplayOptionsBuilder getTopAvatarOptions() {
        return new DisplayOptions.DisplayOptionsBuilder().placeholderRes(R.drawable.toptop_avatar_default).failureRes(R.drawable.toptop_avatar_default);
    }

    // the shared builder is reconfigured on every call
    public static DisplayOptions.DisplayOptionsBuilder getHomeProfileOptions() {
        // Only the placeholder and failure images are set again here. Anything else a caller set
        // on the shared builder is left as it is.
        homeProfileOptions.placeholderRes(R.drawable.ic_home_profile_n).failureRes(R.drawable.ic_home_profile_n);
        return homeProfileOptions;
    }

    public static DisplayOptions.DisplayOptionsBuilder getProfileOptions() {
        // A new builder is made on each call, so callers holding an earlier builder are unaffected.
        return new DisplayOptions.DisplayOptionsBuilder().placeholderRes(R.drawable.ic_home_profile).failureRes(R.drawable.ic_home_profile);
    }

    /**
     * A fresh builder each call, using the rectangle avatar drawable for both images.
     */
    public static DisplayOptions.DisplayOptionsBuilder getRectangleAvatarOptions() {
        return new DisplayOptions.DisplayOptionsBuilder().placeholderRes(R.drawable.rectangle_avatar).failureRes(R.drawable.rectangle_avatar);
    }
}

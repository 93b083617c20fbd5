package com.lanvalix.model.image;

/**
 * Where an image is shown, which picks its size on the CDN (see FileConstants.getImageUrl).
 */
public enum ImageSourceType {
    AVATAR_LARGE,
    AVATAR_MID,
    AVATAR_MID_ORIGIN,
    AVATAR_SMALL,
    AVATAR_SUPER_LARGE,
    CHAT_PIC,
    LIVE_COVER,
    LIVE_COVER_MID,
    MOMENT_MULTI,
    MOMENT_SINGLE,
    MOMENT_SUMMARY,
    ORIGIN_IMAGE
}

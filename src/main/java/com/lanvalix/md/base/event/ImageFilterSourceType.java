package com.lanvalix.md.base.event;

/**
 * Where a picked or captured image goes after the filter/crop screen. Travels in intents as its
 * code (extra "ImageFilterSourceType").
 */
public enum ImageFilterSourceType {
    UNKNOWN(0),
    ALBUM_EDIT_AVATAR(1),
    CAPTURE_EDIT_AVATAR(2),
    ALBUM_EDIT_AVATAR_SIGN(3),
    ALBUM_EDIT_CHAT(4),
    ALBUM_EDIT_FEED_VIDEO(5);

    private final int code;

    ImageFilterSourceType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The type with this code; UNKNOWN for an unknown code. */
    public static ImageFilterSourceType which(int code) {
        for (ImageFilterSourceType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

package com.belrorix.loginkit.models;

/**
 * Bitmoji of the user; getAvatar() is the avatar url.
 */
public class BitmojiData {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}

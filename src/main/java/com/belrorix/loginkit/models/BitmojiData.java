package com.belrorix.loginkit.models;

/**
 * Bitmoji of the user; a() is the avatar url.
 */
public class BitmojiData {
    private String avatar;

    public String a() {
        return avatar;
    }
}

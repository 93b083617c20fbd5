/*
 * Read-only holder of the signed-in user's bitmoji, display name and external id; only getters
 * exist, so an unfilled field reads as null.
 */
package com.belrorix.loginkit.models;

/**
 * The signed-in user: getBitmoji(), getDisplayName(), getExternalId().
 */
public class MeData {
    private BitmojiData bitmoji;
    private String displayName;
    private String externalId;

    public BitmojiData getBitmoji() {
        return bitmoji;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getExternalId() {
        return externalId;
    }
}

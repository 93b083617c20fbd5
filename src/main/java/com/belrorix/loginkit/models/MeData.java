package com.belrorix.loginkit.models;

/**
 * The signed-in user: a() bitmoji, b() display name, c() external id.
 */
public class MeData {
    private BitmojiData bitmoji;
    private String displayName;
    private String externalId;

    public BitmojiData a() {
        return bitmoji;
    }

    public String b() {
        return displayName;
    }

    public String c() {
        return externalId;
    }
}

// Stand-in for part of Huawei HMS Core (com.huawei.hms / hmf; not served, sign-in and ads not rebuilt).
package com.huawei.hms.support.account.result;

/** Stand-in for HMS Account Kit's AuthAccount (not served): the signed-in Huawei account. */
public class AuthAccount {
    private final String unionId;
    private final String displayName;
    private final String avatarUriString;
    private final String idToken;
    private final String authorizationCode;

    public AuthAccount(String unionId, String displayName, String avatarUriString, String idToken, String authorizationCode) {
        this.unionId = unionId;
        this.displayName = displayName;
        this.avatarUriString = avatarUriString;
        this.idToken = idToken;
        this.authorizationCode = authorizationCode;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUriString() {
        return avatarUriString;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }
}

// Stand-in for part of Huawei HMS Core (com.huawei.hms / hmf; not served, sign-in and ads not rebuilt).
package com.huawei.hms.support.account.request;

/**
 * Stand-in for HMS Account Kit's AccountAuthParams (HMS Core libraries are not served; sign-in is
 * not rebuilt): which items the sign-in asks for.
 */
public class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams(false, false);

    private final boolean authorizationCode;
    private final boolean idToken;

    AccountAuthParams(boolean authorizationCode, boolean idToken) {
        this.authorizationCode = authorizationCode;
        this.idToken = idToken;
    }

    public boolean isAuthorizationCodeRequested() {
        return authorizationCode;
    }

    public boolean isIdTokenRequested() {
        return idToken;
    }
}

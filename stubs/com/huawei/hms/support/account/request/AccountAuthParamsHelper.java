// Stand-in for part of Huawei HMS Core (com.huawei.hms / hmf; not served, sign-in and ads not rebuilt).
package com.huawei.hms.support.account.request;

/** Stand-in for HMS Account Kit's AccountAuthParamsHelper (not served): builds AccountAuthParams. */
public class AccountAuthParamsHelper {
    private boolean authorizationCode;
    private boolean idToken;

    public AccountAuthParamsHelper(AccountAuthParams params) {
        this.authorizationCode = params.isAuthorizationCodeRequested();
        this.idToken = params.isIdTokenRequested();
    }

    public AccountAuthParamsHelper setAuthorizationCode() {
        authorizationCode = true;
        return this;
    }

    public AccountAuthParamsHelper setIdToken() {
        idToken = true;
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams(authorizationCode, idToken);
    }
}

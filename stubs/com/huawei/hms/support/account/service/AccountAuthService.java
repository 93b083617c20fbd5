// Stand-in for part of Huawei HMS Core (com.huawei.hms / hmf; not served, sign-in and ads not rebuilt).
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hms.support.account.request.AccountAuthParams;

/**
 * Stand-in for HMS Account Kit's AccountAuthService (not served; sign-in is not rebuilt). The
 * sign-in intent is addressed to HMS Core's account app; on a device without it no activity
 * answers.
 */
public class AccountAuthService {
    public static final String ACTION_SIGN_IN = "com.huawei.hms.account.signIn";
    public static final String HMS_PACKAGE = "com.huawei.hwid";

    private final AccountAuthParams params;

    public AccountAuthService(AccountAuthParams params) {
        this.params = params;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        intent.setPackage(HMS_PACKAGE);
        intent.putExtra("authorizationCode", params.isAuthorizationCodeRequested());
        intent.putExtra("idToken", params.isIdTokenRequested());
        return intent;
    }
}

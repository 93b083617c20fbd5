// Stand-in for part of Huawei HMS Core (com.huawei.hms / hmf; not served, sign-in and ads not rebuilt).
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

/**
 * Stand-in for HMS Account Kit's AccountAuthManager (HMS Core libraries are not served; sign-in is
 * not rebuilt). The result intent of the sign-in is read for the account's fields (extras
 * unionId, displayName, avatarUri, idToken, authorizationCode); without a union id the task
 * fails, as a cancelled or refused sign-in does.
 */
public class AccountAuthManager {
    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService(params);
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        Bundle extras = data == null ? null : data.getExtras();
        if (extras == null || extras.getString("unionId") == null) {
            return Task.forException(new IllegalStateException("sign-in not completed"));
        }
        return Task.forResult(new AuthAccount(extras.getString("unionId"), extras.getString("displayName"),
                extras.getString("avatarUri"), extras.getString("idToken"), extras.getString("authorizationCode")));
    }
}

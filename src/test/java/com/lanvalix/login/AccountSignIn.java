package com.lanvalix.login;

import app.api.AuthApi;

import com.lanvalix.model.pref.data.UserPref;

import standin.server.AccountRoutes;
import standin.server.StandIn;

/** Test helper: an account registered with the stand-in server, signed in by the app's own phone and password login. */
public final class AccountSignIn {

    private AccountSignIn() {
    }

    public static AccountRoutes.Account signIn(long uid, String name) {
        AccountRoutes.Account account = StandIn.server().accounts.register(uid, "966", "5" + uid, "secret77", name);
        AuthApi.authPasswordPhoneSecret("AccountSignIn", account.phone, account.prefix, account.password);
        StandIn.waitFor(() -> UserPref.getUID() == uid && UserPref.isLogined());
        return account;
    }
}

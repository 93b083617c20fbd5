/*
 * Signs in with an already authorized social account. onComplete sends the account's oid, login
 * type, application id and source to the secure API with this handler as the callback. onSuccess3
 * first resets SocialRouter if it reports a logged-in state, then parses the user through
 * LoginManager2. On success it caches country, user id, grade, status and uid token, records the
 * login type and posts a successful Result. Every Result echoes the AuthUser so the receiver knows
 * which account it concerns.
 */
package com.lanvalix.net.handler.account;

import app.net.ApiClientFactory;
import base.auth.model.AuthUser;
import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;
import base.sys.router.SocialRouter;
import base.sys.utils.MeExtendHelper;
import json.JsonReader2;
import app.login.LoginManager2;

import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import java.util.HashMap;

public class AuthAuthSecretInSocialHandler extends ApiAuthSecretBaseHandler {
    private AuthUser        authUser;
    private int source;

    public AuthAuthSecretInSocialHandler(Object callbackTarget, AuthUser authUser, int source) {
        super(callbackTarget);
        this.authUser = authUser;
        this.source = source;
    }

    @Override
    public void onComplete() {
        HashMap<String, String> map = new HashMap<>();
        map.put("oid", authUser.getOid());
        map.put("type", String.valueOf(authUser.getLoginType().value()));
        map.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());
        map.put("source", String.valueOf(source));

        ApiClientFactory.createSecureApiService()
                .socialSignIn(map)
                .enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        new Result(callbackTarget, false, errorCode, null, authUser).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        // Clears any earlier SocialRouter session before the new user is applied.
        if (SocialRouter.isLoggedIn()) {
            SocialRouter.reset();
        }

        UserInfo userInfo = LoginManager2.handleLoginResponse(json);

        boolean isLoginOk = !CheckUtils.isNull(userInfo);
        if (isLoginOk) {
            MeExtendPref.saveMeCountry(userInfo.getCountry());

            MeExtendHelper.setUserId(userInfo.getUserId());
            MeExtendHelper.setUserGrade(userInfo.getUserGrade());
            MeExtendHelper.setStatus(userInfo.getStatus());

            MeExtendPref.setUserUidToken(json.getString("uidToken"));
            LoginManager2.setLoginType(authUser.getLoginType());

            new Result(callbackTarget, true, 0, userInfo, authUser).post();
        } else {
            // A response with no parsable user fails with error code 0; only onError supplies a
            // nonzero code.
            new Result(callbackTarget, false, 0, null, authUser).post();
        }
    }

    public static class Result extends BaseResult {
        public UserInfo user;
        public AuthUser authUser;

        public Result(Object callbackTarget, boolean flag, int errorCode, UserInfo user, AuthUser authUser) {
            super(callbackTarget, flag, errorCode);
            this.user = user;
            this.authUser = authUser;
        }
    }
}

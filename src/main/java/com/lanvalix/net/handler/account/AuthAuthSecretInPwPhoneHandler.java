/*
 * Signs in with a phone number and password. onComplete sends the form to the secure API with this
 * handler as the callback. onSuccess3 turns the response into a UserInfo through LoginManager2; on
 * success it records the mobile login type, posts a successful Result and then stores the
 * password, top id and uid token. onError and handleError post failed Results, and handleError
 * adds forbid details when the server supplies them.
 */
package com.lanvalix.net.handler.account;

import app.net.ApiClientFactory;
import base.auth.model.LoginType;
import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;
import base.sys.utils.MeExtendHelper;
import json.JsonReader2;
import app.login.LoginManager2;

import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.lanvalix.net.utils.LoginBaseResult;

import java.util.HashMap;

/**
 * 手机号码密码登录handler
 *
 */
public class AuthAuthSecretInPwPhoneHandler extends ApiAuthSecretBaseHandler {
    private String phone;
    private String prefix;
    private String password;

    public AuthAuthSecretInPwPhoneHandler(Object callbackTarget, String phone, String prefix, String password) {
        super(callbackTarget);
        this.phone = phone;
        this.prefix = prefix;
        this.password = password;
    }

    @Override
    public void onComplete() {
        HashMap<String, String> hashMap = new HashMap<>();

        // "type" is always the mobile login type value and "pkg" is the application id; only
        // phone, prefix and password come from the caller.
        hashMap.put("type", String.valueOf(LoginType.MOBILE.value()));
        hashMap.put("phone", phone);
        hashMap.put("prefix", prefix);
        hashMap.put("password", password);
        hashMap.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());

        ApiClientFactory.createSecureApiService()
                .phoneSignInWithPassword(hashMap)
                .enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        new Result(callbackTarget, false, errorCode, null, 0, 1).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        UserInfo userInfo = LoginManager2.handleLoginResponse(json);

        // newUserGuide is read with getInt and no default, while deepLinkAB falls back to 1 when
        // absent; the battleType read discards its value.
        int    newUserGuide = json.getInt("newUserGuide");
        int    deepLinkAB = json.optInt("deepLinkAB", 1);
        json.getInt("battleType");
        boolean isLoginOk = !CheckUtils.isNull(userInfo);
        if (isLoginOk) {
            LoginManager2.setLoginType(LoginType.MOBILE);
            // The Result is posted before the password, top id and uid token below are written;
            // keep this order in mind when moving these steps.
            new AuthAuthSecretInPwPhoneHandler.Result(callbackTarget, true, 0, userInfo, newUserGuide, deepLinkAB).post();

            MeExtendHelper.setUserPwd(password);
            MeExtendHelper.setTopId(userInfo.getUserId());
            MeExtendPref.setUserUidToken(json.getString("uid_token"));
        } else {
            // A response that yields no UserInfo is reported with error code 1000, using the same
            // 0 and 1 guide defaults as onError.
            new AuthAuthSecretInPwPhoneHandler.Result(callbackTarget, false, 1000, null, 0, 1).post();
        }
    }

    /**
     * Falls back to onError unless ErrorTipUtils.isUserUglyError accepts the code and both the
     * body and its "data" child are valid. Only then does the failed Result carry forbid
     * information built from "data".
     */
    public void handleError(int errorCode, JsonReader2 json) {
        if (!ErrorTipUtils.isUserUglyError(errorCode) || !CheckUtils.isNotNull(json) || !json.isValid()) {
            onError(errorCode, "");
            return;
        }

        JsonReader2 dataReader = json.getChild("data");
        if (!CheckUtils.isNotNull(dataReader) || !dataReader.isValid()) {
            onError(errorCode, "");
            return;
        }

        Result result = new Result(callbackTarget, false, errorCode, null, 0, 1);
        result.buildForbidInfo(dataReader);
        result.post();
    }

    /**
     * On every failure user is null, newUserGuide is 0 and deepLinkAB is 1.
     */
    public static class Result extends LoginBaseResult {
        public       UserInfo user;
        public int   newUserGuide;
        public int deepLinkAB;

        public Result(Object target, boolean flag, int errorCode, UserInfo user, int newUserGuide, int deepLinkAB) {
            super(target, flag, errorCode);
            this.user = user;
            this.newUserGuide = newUserGuide;
            this.deepLinkAB = deepLinkAB;
        }
    }
}

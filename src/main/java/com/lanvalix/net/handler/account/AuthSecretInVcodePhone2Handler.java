/*
 * Signs in with a phone number and verification code, passing prefix, phone, code and an integer
 * type straight to the secure API. onSuccess3 resets any existing SocialRouter session, then
 * parses the user through LoginManager2. On success it caches country, user id, grade, status and
 * uid token, records the mobile login type, sets page state, handles a new registration and
 * updates SocialRouter before posting a successful Result. onError and handleError post failures,
 * and handleError adds forbid details when available.
 */
package com.lanvalix.net.handler.account;

import app.analytics.EventTracker;
import app.net.ApiClientFactory;
import base.auth.model.LoginType;
import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import base.sys.router.SocialRouter;
import base.sys.utils.MeExtendHelper;
import json.JsonReader2;
import app.login.LoginManager2;

import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.lanvalix.net.utils.LoginBaseResult;

public class AuthSecretInVcodePhone2Handler extends ApiAuthSecretBaseHandler {

    private String prefix;
    private String phone;
    private String verifyCode;
    /**
     * Forwarded unchanged as the request's type argument; this class does not interpret it.
     */
    private int type;

    public AuthSecretInVcodePhone2Handler(Object callbackTarget, String prefix, String phone, String verifyCode,int type) {
        super(callbackTarget);
        this.prefix = prefix;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.type = type;
    }

    @Override
    public void onComplete() {

        ApiClientFactory.createSecureApiService()
                .phoneSignInWithVerifyCode(prefix, phone,
                        verifyCode,type)
                .enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        TestLogger.debug("xq_dnaskdnalsdnasda", "errorCode: "+errorCode);
        new Result(callbackTarget, false, errorCode, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TestLogger.debug("xq_dnaskdnalsdnasda", "onSuccess");
        if (SocialRouter.isLoggedIn()) {
            SocialRouter.reset();
        }

        // is_register is read before the login response is processed, but it only matters when the
        // login succeeds.
        boolean  isRegister  = json.getBoolean("is_register");
        UserInfo userInfo      = LoginManager2.handleLoginResponse(json);
        boolean  isLoginOk        = !CheckUtils.isNull(userInfo);

        if (isLoginOk) {
            MeExtendPref.saveMeCountry(userInfo.getCountry());
            MeExtendHelper.setUserId(userInfo.getUserId());
            MeExtendHelper.setUserGrade(userInfo.getUserGrade());
            MeExtendHelper.setStatus(userInfo.getStatus());
            MeExtendPref.setUserUidToken(json.getString("uidToken"));

            LoginManager2.setLoginType(LoginType.MOBILE);
            SocialRouter.setPageState(json.optInt("newUserGuide", 0), json.optInt("deepLinkAB", 1));

            // For a new registration, "generate_uid" is tracked and SocialRouter is logged out
            // before updateUserInfo is called with the new user.
            if(isRegister){
                EventTracker.trackEvent("generate_uid");
                SocialRouter.logout();
            }
            SocialRouter.updateUserInfo(userInfo);
            new AuthSecretInVcodePhone2Handler.Result(callbackTarget, true, 0, userInfo).post();

        } else {
            // No parsable user, so this is a failure with error code 0.
            new AuthSecretInVcodePhone2Handler.Result(callbackTarget, false, 0, null).post();
        }
    }

    /**
     * Falls back to onError unless ErrorTipUtils.isUserUglyError accepts the code and both the
     * body and its "data" child are valid. Only then does the failed Result carry forbid
     * information from "data".
     */
    public void handleError(int errorCode, JsonReader2 json){
        if (!ErrorTipUtils.isUserUglyError(errorCode) || !CheckUtils.isNotNull(json) || !json.isValid()) {
            onError(errorCode, "");
            return;
        }

        JsonReader2 dataReader = json.getChild("data");
        if (!CheckUtils.isNotNull(dataReader) || !dataReader.isValid()) {
            onError(errorCode, "");
            return;
        }

        Result result = new Result(callbackTarget, false, errorCode, null);
        result.buildForbidInfo(dataReader);
        result.post();
    }

    /**
     * user is null on every failure; only onSuccess3 with a parsed user sets it.
     */
    public static class Result extends LoginBaseResult {
        public UserInfo user;

        public Result(Object target, boolean flag, int errorCode, UserInfo user) {
            super(target, flag, errorCode);
            this.user = user;
        }
    }
}

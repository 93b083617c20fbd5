/*
 * Binds a guest account to a permanent login, either a social account described by authResult or a
 * phone number with a verification code. onComplete sends the login type, social token and id,
 * phone details and bindType. onSuccess3 parses the user, clears the stored tourist flag, saves
 * the user's id, grade, status, country, uid token and login type, and posts a Result. Every
 * Result echoes authResult, prefix, phone and verifyCode. onSuccess3 logs the social router out
 * after posting, on both of its branches.
 */
package com.lanvalix.net.handler.account;

import app.analytics.EventTracker;
import app.login.LoginManager2;
import app.net.ApiClientFactory;
import base.auth.model.AuthResult;
import base.auth.model.LoginType;
import base.common.logger.LogFacade;
import base.common.utils.CheckUtils;
import base.sys.router.SocialRouter;
import base.sys.utils.MeExtendHelper;

import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.LoginBaseResult;
import json.JsonReader2;

/**
 * 游客绑定账号
 *
 */
public class TouristsBindHandler extends ApiAuthSecretBaseHandler {
    private int bindType;
    private String prefix;
    private String phone;
    private String verifyCode;
    private AuthResult authResult;
    /**
     * Defaults to MOBILE and is replaced by authResult.loginType whenever an authResult is given.
     * For example, a phone-only bind with a null authResult sends MOBILE's value.
     */
    private LoginType loginType = LoginType.MOBILE;

    public TouristsBindHandler(Object callbackTarget, AuthResult authResult, String prefix, String phone,
            String verifyCode, int bindType) {
        super(callbackTarget);
        this.authResult = authResult;
        this.prefix = prefix;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.bindType = bindType;
        if (CheckUtils.isNotNull(authResult)) {
            loginType = authResult.loginType;
        }
    }

    @Override
    public void onComplete() {
        // These stay empty strings when there is no authResult or no authUser, as in a phone-only
        // bind.
        String oauthToken = "";
        String userId = "";
        if (CheckUtils.isNotNull(authResult) && CheckUtils.isNotNull(authResult.authUser)) {
            oauthToken = authResult.authUser.getToken();
            userId = authResult.authUser.getOid();
        }
        // The type is sent as the decimal string of loginType.value().
        ApiClientFactory.createSecureApiService().touristsBind(String.valueOf
                (loginType.value()), oauthToken, userId, prefix, phone, verifyCode, bindType).enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        LogFacade.debug("xq_dnsldnasda", "errorCode: " + errorCode);
        // Failure Result: isComplete false, isRegister false, newUserGuide 0, deepLinkAB 1, with
        // the bind inputs still echoed.
        new Result(callbackTarget, false, errorCode, null, loginType, false, null, false ,
                0, 1,authResult ,prefix, phone , verifyCode).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonReader) {
        LogFacade.debug("xq_dnsldnasda", "onSuccess");
        boolean isRegister = jsonReader.getBoolean("is_register");
        int newUserGuide = jsonReader.getInt("newUserGuide");
        // A missing deepLinkAB becomes 1.
        int deepLinkAB = jsonReader.optInt("deepLinkAB", 1);
        int battleType = jsonReader.getInt("battleType");
        UserInfo user = LoginManager2.handleLoginResponse(jsonReader);
        if (!CheckUtils.isNull(user)) {
            // Clears the tourist flag that AuthTouristsHandler sets to true on a guest login.
            MeExtendPref.saveTouristFlag(false);
            MeExtendPref.saveMeCountry(user.getCountry());
            MeExtendHelper.setUserId(user.getUserId());
            MeExtendHelper.setUserGrade(user.getUserGrade());
            MeExtendHelper.setStatus(user.getStatus());
            MeExtendPref.setUserUidToken(jsonReader.getString("uidToken"));
            LoginManager2.setLoginType(loginType);
            // Set on a successful bind as well as on a guest login.
            DeviceInfoPref.setTouristsTag();//游客标志
            SocialRouter.updateUserInfo(user);
            // Tracked for every successful bind, whatever is_register says.
            EventTracker.trackEvent("formal_sign_up_success");
            SocialRouter.setPageState(newUserGuide, deepLinkAB);
            new Result(callbackTarget, true, 0, user, loginType, true, null, isRegister,
                    newUserGuide, deepLinkAB,authResult,prefix,phone,verifyCode).post();
        } else {
            // No user parsed: flag false with errorCode 0, while isComplete stays true and the
            // reply's registration and page values are forwarded.
            new Result(callbackTarget, false, 0, null, loginType, true, null, isRegister,
                    newUserGuide, deepLinkAB,authResult,prefix,phone,verifyCode).post();
        }
        // Outside the if, so the router is logged out after either Result is posted, including
        // when no user was parsed.
        SocialRouter.logout();
    }

    /**
     * Holds the bind outcome plus the original inputs. socialId is null in every construction in
     * this file.
     */
    public static class Result extends LoginBaseResult {
        public UserInfo user;
        public LoginType loginType;
        public boolean isComplete;
        public String socialId;
        public boolean isReg;
        public int newUserGuide;
        public int deepLinkAB;
        public AuthResult authResult;
        public String prefix;
        public String phone;
        public String verifyCode;

        public Result(Object tag, boolean flag, int errorCode, UserInfo user, LoginType loginType, boolean isComplete,
                      String socialId, boolean isReg,int newUserGuide, int deepLinkAB, AuthResult authResult ,
                      String prefix, String phone, String verifyCode) {
            super(tag, flag, errorCode);
            this.user = user;
            this.loginType = loginType;
            this.isComplete = isComplete;
            this.socialId = socialId;
            this.isReg = isReg;
            this.newUserGuide = newUserGuide;
            this.deepLinkAB = deepLinkAB;
            this.authResult = authResult;
            this.prefix = prefix;
            this.phone = phone;
            this.verifyCode = verifyCode;
        }

    }
}

/*
 * Logs in or registers with a phone number, the mode coming from a PhoneLoginOrRegisterType.
 * onComplete builds a form with the type and only the non-blank optional fields, then enqueues it
 * on the secure API with this handler as the callback. onSuccess3 parses the user through
 * LoginManager2. On success it updates SocialRouter and the cached user id, grade, uid token and
 * login type, handles a new registration, and posts a Result with the user. onError and
 * handleError post failures, and handleError adds forbid details when available.
 */
package com.lanvalix.net.handler.account;

import app.analytics.EventTracker;
import app.net.ApiClientFactory;
import base.auth.model.LoginType;
import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import base.sys.activity.auth.PhoneLoginOrRegisterType;
import base.sys.router.SocialRouter;
import base.sys.utils.MeExtendHelper;
import json.JsonReader2;
import app.login.LoginManager2;
import report.LoginReporter;

import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.lanvalix.net.utils.LoginBaseResult;

import java.util.HashMap;

/**
 * 手机号相关 网络请求操作
 *
 */
public class AuthLoginOrRegisterWithPhoneHandler extends ApiAuthSecretBaseHandler {
    /**
     * getValue() is always sent as "type"; when this is PHONE_IS_NOT_REGISTERED, a successful
     * response is treated as a new registration.
     */
    private PhoneLoginOrRegisterType registerType;
    private String                   prefix;
    private String                   phone;
    private String                   avatar;
    private String                   password;
    private String                   verifyCode;
    private String                   displayName;

    public AuthLoginOrRegisterWithPhoneHandler(Object callbackTarget, PhoneLoginOrRegisterType registerType, String prefix, String phone,
                                               String avatar, String password, String verifyCode, String displayName) {
        super(callbackTarget);
        this.registerType = registerType;
        this.prefix = prefix;
        this.phone = phone;
        this.avatar = avatar;
        this.password = password;
        this.verifyCode = verifyCode;
        this.displayName = displayName;
    }

    @Override
    public void onComplete() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", registerType.getValue() + "");
        // Null or blank optional values are left out of the map rather than sent empty, so the
        // same handler can send any subset of prefix, phone, avatar, password, code, name and
        // channel.
        if (CheckUtils.isNotBlank(prefix)) {
            hashMap.put("prefix", prefix + "");
        }

        if (CheckUtils.isNotBlank(phone)) {
            hashMap.put("phone", phone + "");
        }

        if (CheckUtils.isNotBlank(avatar)) {
            hashMap.put("avatar", avatar );
        }
        if (CheckUtils.isNotBlank(password)) {
            hashMap.put("password", password);
        }

        if (CheckUtils.isNotBlank(verifyCode)) {
            // The server key is "verifycode" in lower case, unlike the field name.
            hashMap.put("verifycode", verifyCode);
        }
        if (CheckUtils.isNotBlank(displayName)) {
            hashMap.put("displayName", displayName);
        }
        String currentChannel = SocialRouter.getCurrentChannel();
        if (CheckUtils.isNotBlank(currentChannel)) {
            hashMap.put("mediaSource", currentChannel);
        }

        ApiClientFactory.createSecureApiService()
                .newPhoneLogin(hashMap)
                .enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        TestLogger.debug("xq_dnsldnalda", "errorCode: "+errorCode);
        new AuthLoginOrRegisterWithPhoneHandler.Result(callbackTarget, false, errorCode, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {

        UserInfo userInfo = LoginManager2.handleLoginResponse(json);

        boolean isLoginOk = !CheckUtils.isNull(userInfo);
        if (isLoginOk) {
            SocialRouter.updateUserInfo(userInfo);
            MeExtendHelper.setUserId(userInfo.getUserId());
            MeExtendHelper.setUserGrade(userInfo.getUserGrade());
            MeExtendPref.setUserUidToken(json.getString("uidToken"));
            LoginManager2.setLoginType(LoginType.MOBILE);
            // Missing guide values default to newUserGuide 0 and deepLinkAB 1, the same values the
            // failure Results use.
            SocialRouter.setPageState(json.optInt("newUserGuide", 0), json.optInt("deepLinkAB", 1));

            // New-registration steps run before the Result is posted: the login is reported as a
            // registration, "generate_uid" is tracked and SocialRouter is logged out.
            if (PhoneLoginOrRegisterType.PHONE_IS_NOT_REGISTERED == registerType) {
                LoginReporter.reportLogin(true,userInfo.getUserId());
                EventTracker.trackEvent("generate_uid");
                SocialRouter.logout();
            }
            new AuthLoginOrRegisterWithPhoneHandler.Result(callbackTarget, true, 0, userInfo).post();
        } else {
            // No parsable user, so this is a failure with error code 0.
            new AuthLoginOrRegisterWithPhoneHandler.Result(callbackTarget, false, 0, null).post();
        }
    }

    /**
     * Falls back to onError unless ErrorTipUtils.isUserUglyError accepts the code and both the
     * body and its "data" child are valid. Only then is forbid information from "data" added to
     * the failed Result.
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
     * The constructor leaves isDefaultAvatar at its default of false.
     */
    public static class Result extends LoginBaseResult {
        public UserInfo user;
        public boolean  isDefaultAvatar;

        public Result(Object target, boolean flag, int errorCode, UserInfo user) {
            super(target, flag, errorCode);
            this.user = user;
        }
    }
}

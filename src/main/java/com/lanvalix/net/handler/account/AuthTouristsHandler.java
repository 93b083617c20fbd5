/*
 * Performs a guest (tourist) login: onComplete enqueues the request with the handler itself as the
 * callback, and the reply becomes a Result posted to callbackTarget. A reply with guestFlag set is
 * parsed by LoginManager2.handleLoginResponse; when a user comes back, that user's id, grade,
 * status, country and uid token are stored and the session is marked as a tourist login. A reply
 * without guestFlag only reports which social login type the device is already tied to. onError
 * and each branch of onSuccess3 post one Result.
 */
package com.lanvalix.net.handler.account;

import app.net.ApiClientFactory;
import app.analytics.EventTracker;
import app.login.LoginManager2;
import base.auth.model.LoginType;
import base.common.logger.TopLog;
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
 * 游客登录
 */
public class AuthTouristsHandler extends ApiAuthSecretBaseHandler {

    /**
     * Fixed to Tourist; every Result in this file carries it, and a successful guest login stores
     * it through LoginManager2.
     */
    private LoginType loginType = LoginType.Tourist;

    public AuthTouristsHandler(Object callbackTarget) {
        super(callbackTarget);
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().touristLogin().enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        TopLog.logDebug("AuthTouristsHandler errorCode: " + errorCode);
        // Failure uses isComplete false, isGuest false, newUserGuide 0 and deepLinkAB 1. That 1
        // equals the optInt fallback in onSuccess3, so receivers see deepLinkAB 1 both when the
        // call failed and when the field was missing.
        new AuthTouristsHandler.Result(callbackTarget, false, errorCode, null, loginType, false, null, false , 0,1,false,null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonReader) {
        TopLog.logDebug("AuthTouristsHandler onSuccess");
        if(jsonReader.getBoolean("guestFlag")){
            boolean isRegister = jsonReader.getBoolean("is_register");
            int newUserGuide = jsonReader.getInt("newUserGuide");
            // optInt falls back to 1 when the field is absent; a reply carrying only guestFlag,
            // is_register, newUserGuide and battleType yields deepLinkAB 1.
            int deepLinkAB = jsonReader.optInt("deepLinkAB", 1);
            int battleType = jsonReader.getInt("battleType");
            UserInfo user = LoginManager2.handleLoginResponse(jsonReader);
            if (!CheckUtils.isNull(user)) {
                // Everything stored from here on assumes handleLoginResponse returned a user; the
                // tourist flag is set to true here and cleared again by a later successful bind.
                MeExtendPref.saveTouristFlag(true);
                MeExtendPref.saveMeCountry(user.getCountry());
                MeExtendHelper.setUserId(user.getUserId());
                MeExtendHelper.setUserGrade(user.getUserGrade());
                MeExtendHelper.setStatus(user.getStatus());
                MeExtendPref.setUserUidToken(jsonReader.getString("uidToken"));
                LoginManager2.setLoginType(loginType);
                DeviceInfoPref.setTouristsTag();//游客标志
                EventTracker.trackEvent("generate_uid");
                SocialRouter.logout();
                new AuthTouristsHandler.Result(callbackTarget, true, 0, user, loginType, true, null, isRegister,newUserGuide, deepLinkAB,true ,null).post();
            } else {
                // No user parsed: posted as a failure with errorCode 0, yet isComplete and isGuest
                // stay true and the reply's is_register, newUserGuide and deepLinkAB are still
                // forwarded.
                new AuthTouristsHandler.Result(callbackTarget, false, 0, null, loginType, true, null, isRegister
                        ,newUserGuide, deepLinkAB,true,null).post();
            }
        }else {
            // Non-guest reply: the server's socialType number is mapped through LoginType.valueOf
            // and returned as beforeLoginType. This Result has flag true but user null and isGuest
            // false, so a receiver must check isGuest or beforeLoginType before reading user.
            LoginType socialType = LoginType.valueOf(jsonReader.getInt("socialType"));
            new AuthTouristsHandler.Result(callbackTarget, true, 0, null, loginType, false, null, false, 0, 1, false, socialType).post();
        }
    }

    /**
     * Carries the outcome to callbackTarget. socialId is null in every construction in this file,
     * and beforeLoginType is non-null only on the non-guest branch.
     */
    public static class Result extends LoginBaseResult {

        public UserInfo user;
        public LoginType beforeLoginType;
        public LoginType loginType;
        public boolean isComplete;
        public String socialId;
        public boolean isReg;
        public int newUserGuide;
        public int deepLinkAB;
        public boolean isGuest;


        public Result(Object tag, boolean flag, int errorCode, UserInfo user, LoginType loginType, boolean isComplete,
                      String socialId, boolean isReg,int newUserGuide, int deepLinkAB , boolean isGuest,
                      LoginType beforeLoginType) {
            super(tag, flag, errorCode);
            this.user = user;
            this.loginType = loginType;
            this.isComplete = isComplete;
            this.socialId = socialId;
            this.isReg = isReg;
            this.newUserGuide = newUserGuide;
            this.deepLinkAB = deepLinkAB;

            this.isGuest = isGuest;
            this.beforeLoginType = beforeLoginType;
        }
    }
}

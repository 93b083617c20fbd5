/*
 * Signs in with a Facebook access token and handles two response shapes. When is_complete is true
 * the body is a full login: the user is parsed by LoginManager2, cached in MeExtendHelper and
 * MeExtendPref, pushed to SocialRouter and reported through LoginReporter. When it is false the
 * body only names a social account, and success requires the user, social type and social id to
 * all check out. Either way a Result with registration and guide fields is posted. A registering
 * user then triggers a tracked event and a SocialRouter logout, and handleError adds forbid
 * details to failures when available.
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
import report.LoginReporter;

import com.lanvalix.convert.JsonUserParser;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.lanvalix.net.utils.LoginBaseResult;

import java.util.HashMap;

public class AuthFacebookHandler extends ApiAuthSecretBaseHandler {
    /**
     * Echoed in every Result and compared with the response's socialType on the incomplete path;
     * the request itself carries only the token, the optional channel and the source.
     */
    private LoginType loginType;
    private String    accessToken;
    private int source;

    public AuthFacebookHandler(Object callbackTarget, LoginType loginType, String accessToken, int source) {
        super(callbackTarget);
        this.loginType = loginType;
        this.accessToken = accessToken;
        this.source = source;
    }

    @Override
    public void onComplete() {
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", accessToken);
        String currentChannel = SocialRouter.getCurrentChannel();
        // The channel is sent as mediaSource only when SocialRouter returns a non-blank value.
        if (CheckUtils.isNotBlank(currentChannel)) {
            map.put("mediaSource", currentChannel);
        }
        map.put("source", source+"");
        ApiClientFactory.createSecureApiService()
                .facebookLogin(map)
                .enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Failure defaults match the fallbacks used on success: newUserGuide 0, deepLinkAB 1, and
        // isComplete and isReg false.
        new Result(callbackTarget, false, errorCode, null, loginType, false, null, false, 0, 1).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        TestLogger.debug("xq_mdsadasdas", "onSuccess");
        if (SocialRouter.isLoggedIn()) {
            SocialRouter.reset();
        }

        boolean isComplete   = json.getBoolean("is_complete");
        boolean isRegister    = json.getBoolean("is_register");
        int     newUserGuide = json.getInt("newUserGuide");
        // deepLinkAB defaults to 1 when absent; newUserGuide uses getInt with no default, and the
        // battleType value is discarded.
        int     deepLinkAB = json.optInt("deepLinkAB", 1);
        json.getInt("battleType");
        if (isComplete) {
            UserInfo user = LoginManager2.handleLoginResponse(json);
            boolean  isLoginOk        = !CheckUtils.isNull(user);
            if (isLoginOk) {
                LoginReporter.reportLogin(isRegister,user.getUserId());
                MeExtendPref.saveMeCountry(user.getCountry());
                MeExtendHelper.setUserId(user.getUserId());
                MeExtendHelper.setUserGrade(user.getUserGrade());
                MeExtendHelper.setStatus(user.getStatus());
                MeExtendPref.setUserUidToken(json.getString("uidToken"));
                LoginManager2.setLoginType(loginType);

                SocialRouter.updateUserInfo(user);
                SocialRouter.setPageState(newUserGuide, deepLinkAB);
                new Result(callbackTarget, true, 0, user, loginType, isComplete, null, isRegister, newUserGuide, deepLinkAB).post();
            } else {
                // is_complete is true but no user was parsed, so this is a failure with error code
                // 0.
                new Result(callbackTarget, false, 0, null, loginType, isComplete, null, isRegister, newUserGuide, deepLinkAB).post();
            }

        } else {
            UserInfo    user     = JsonUserParser.parseUserInfo(json.getJsonNode("user"));
            LoginType   typeNew  = LoginType.valueOf(json.getInt("socialType"));
            String      socialId = json.getString("socialId");

            // Rejected when the "user" node yields no UserInfo, when the returned socialType
            // differs from the requested login type (for example Facebook requested but another
            // type returned), or when socialId is blank. The parsed user and socialId are still
            // passed so the receiver can inspect them.
            if (CheckUtils.isNull(user) || loginType != typeNew || CheckUtils.isBlank(socialId)) {
                new Result(callbackTarget, false, 0, user, loginType, isComplete, socialId, isRegister, newUserGuide, deepLinkAB).post();
            } else {
                // Page state is set only on this accepted branch; user id, token and login type
                // are not stored on the incomplete path.
                SocialRouter.setPageState(newUserGuide, deepLinkAB);
                new Result(callbackTarget, true, 0, user, loginType, isComplete, socialId, isRegister, newUserGuide, deepLinkAB).post();
            }
        }

        // Runs after the Result is posted, on every branch above including failures, whenever
        // is_register is true.
        if(isRegister){
            EventTracker.trackEvent("generate_uid");
            SocialRouter.logout();
        }
    }

    /**
     * Falls back to onError unless ErrorTipUtils.isUserUglyError accepts the code and both the
     * body and its "data" child are valid. Only then does the failed Result carry forbid
     * information read from "data".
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

        Result result = new Result(callbackTarget, false, errorCode, null, loginType, false, null, false, 0, 1);
        result.buildForbidInfo(dataReader);
        result.post();
    }

    /**
     * socialId is set only on the incomplete path and is null on the complete path and on failures
     * from onError.
     */
    public static class Result extends LoginBaseResult {
        public       UserInfo  user;
        public       LoginType loginType;
        public       boolean   isComplete;
        public       String    socialId;
        public       boolean   isReg;
        public       int        newUserGuide;
        public int deepLinkAB;

        public Result(Object callbackTarget, boolean flag, int errorCode, UserInfo user, LoginType loginType, boolean isComplete, String socialId, boolean isReg, int newUserGuide, int deepLinkAB) {
            super(callbackTarget, flag, errorCode);
            this.user = user;
            this.loginType = loginType;
            this.isComplete = isComplete;
            this.socialId = socialId;
            this.isReg = isReg;
            this.newUserGuide = newUserGuide;
            this.deepLinkAB = deepLinkAB;
        }
    }
}

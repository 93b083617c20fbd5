/*
 * Logs in with a Google token and social id. onComplete sends the request with the handler as the
 * callback. onSuccess3 resets any logged-in social router session, parses the user with
 * LoginManager2.handleLoginResponse and, if one comes back, records login stats and stores the
 * user's id, grade, status, country, uid token, login type and page state before posting an
 * AuthHandlerResult. onError and handleErrorResponse post failure results instead;
 * handleErrorResponse attaches forbid details when the server supplies them.
 */
package com.lanvalix.net.handler.account;

import app.analytics.EventTracker;
import app.login.LoginManager2;
import app.net.ApiClientFactory;
import base.auth.model.LoginType;
import base.common.logger.TagLog;
import base.common.utils.CheckUtils;
import base.sys.router.SocialRouter;
import base.sys.utils.MeExtendHelper;

import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import json.JsonReader2;
import stat.LoginStatHelper;

/**
 * google登录
 *
 */
public class GoogleAuthHandler extends ApiAuthSecretBaseHandler {

    private String token;
    private String socialId;
    private int authType;
    private LoginType loginType = LoginType.Google;

    public GoogleAuthHandler(Object callbackTag, String token, String socialId, int authType) {
        super(callbackTag);
        this.token = token;
        this.socialId = socialId;
        this.authType = authType;
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().googleLogin(socialId, token, authType).enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        TagLog.debug("xq_dmsladmasdasda", "errorCode: " + errorCode);
        // Failure defaults: isRegister false, newUserGuide 0 and deepLinkAB 1, the same 1 that
        // optInt falls back to on success.
        new AuthHandlerResult(callbackTarget, false, errorCode, null, loginType, socialId, false
                ,0, 1).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonReader) {
        TagLog.debug("xq_dmsladmasdasda", "onSuccess");
        // Resets a session that is still logged in before anything from this reply is written, so
        // the new user's state lands on a reset router.
        if (SocialRouter.isLoggedIn()) {
            SocialRouter.reset();
        }
        boolean isRegister = jsonReader.getBoolean("is_register");
        int newUserGuide = jsonReader.getInt("newUserGuide");
        // Absent deepLinkAB becomes 1.
        int deepLinkAB = jsonReader.optInt("deepLinkAB", 1);
        int battleType = jsonReader.getInt("battleType");
        UserInfo user = LoginManager2.handleLoginResponse(jsonReader);
        if (!CheckUtils.isNull(user)) {
            LoginStatHelper.onLogin(isRegister, user.getUserId());
            SocialRouter.updateUserInfo(user);
            MeExtendPref.saveMeCountry(user.getCountry());
            MeExtendHelper.setUserId(user.getUserId());
            MeExtendHelper.setUserGrade(user.getUserGrade());
            MeExtendHelper.setStatus(user.getStatus());
            MeExtendPref.setUserUidToken(jsonReader.getString("uidToken"));
            LoginManager2.setLoginType(loginType);
            SocialRouter.setPageState(newUserGuide, deepLinkAB);
            // Only a newly registered account tracks generate_uid and logs the social router out;
            // for a returning account the router stays as updated above.
            if (isRegister) {
                EventTracker.trackEvent("generate_uid");
                SocialRouter.logout();
            }
            new AuthHandlerResult(callbackTarget, true, 0, user, loginType, socialId, isRegister,
                    newUserGuide, deepLinkAB).post();
        } else {
            // No user parsed: failure with errorCode 0, still forwarding is_register, newUserGuide
            // and deepLinkAB from the reply.
            new AuthHandlerResult(callbackTarget, false, 0, null, loginType, socialId,
                    isRegister, newUserGuide, deepLinkAB).post();
        }
    }

    /**
     * Forbid details are posted only when the code passes isUserUglyError and both the reply and
     * its data node are non-null and valid. A matching code with no usable data node, or any other
     * code, falls back to onError with an empty message.
     */
    public void handleErrorResponse(int errorCode, JsonReader2 jsonReader) {
        if (ErrorTipUtils.isUserUglyError(errorCode) && CheckUtils.isNotNull(jsonReader) && jsonReader.isValid()) {
            JsonReader2 dataJson = jsonReader.getJsonNode("data");
            if (CheckUtils.isNotNull(dataJson) && dataJson.isValid()) {
                AuthHandlerResult result = new AuthHandlerResult(callbackTarget, false,
                        errorCode, null, loginType, socialId, false, 0, 1);
                result.buildForbidInfo(dataJson);
                result.post();
                return;
            }
            onError(errorCode, "");
        } else {
            onError(errorCode, "");
        }
    }
}

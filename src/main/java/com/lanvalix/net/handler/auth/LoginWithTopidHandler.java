/*
 * Signs in with a top id and token and turns the outcome into a posted Result. onComplete sends
 * topIdSignIn with this object as the response handler. onSuccess3 either stores the logged-in
 * user's data or, when "safeDevice" is false, posts a result carrying a LoginVerifyBean built from
 * the user's accounts. onError and handleResponse post failure Results, and handleResponse adds
 * forbid info when the status and "data" allow it.
 */
package com.lanvalix.net.handler.auth;

import base.auth.model.LoginType;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.router.SocialRouter;
import base.sys.utils.MeExtendHelper;

import app.login.LoginManager2;
import app.net.ApiClientFactory;

import com.game.model.LoginVerifyBean;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.lanvalix.net.utils.LoginBaseResult;

import json.JsonReader2;

/**
 * 使用top id登录
 */
public class LoginWithTopidHandler extends com.lanvalix.net.utils.ApiAuthSecretBaseHandler {

    /**
     * Kept from the constructor for the sign-in request; after a successful login, topToken is
     * saved as the user password and topId as the numeric top id.
     */
    private String topId;
    private String topToken;
    private int topType;

    public LoginWithTopidHandler(Object callbackTarget, String topId, String topToken, int topType) {
        super(callbackTarget);
        this.topId = topId;
        this.topToken = topToken;
        this.topType = topType;
    }

    /**
     * Reads the verify links and then picks one account to verify with. Type 0 puts the "oid" of a
     * type 100 account in phoneNum, type 1 puts the "oid" of a type 101 account in fbOid, and type
     * 2 means neither. Without a "user" object or an "accounts" array, only the links and
     * loginJson are set.
     */
    private LoginVerifyBean buildLoginVerifyBean(JsonReader2 response) {
        LoginVerifyBean bean = new LoginVerifyBean();
        bean.loginVerifyLink1 = response.getString("loginVerifyLink1");
        bean.loginVerifyLink2 = response.getString("loginVerifyLink2");
        bean.loginJson = response;
        JsonReader2 userJson = response.getJson("user");
        if (CheckUtils.isNotNull(userJson)) {
            JsonReader2 accountsJson = userJson.getJson("accounts");
            if (CheckUtils.isNotNull(accountsJson) && accountsJson.isArray()) {
                if (accountsJson.size() >= 2) {
                    long phoneCreateTime = 0L;
                    long fbCreateTime = 0L;
                    int fbAccount = 0;
                    int phoneAccount = 0;
                    String fbOid = "";
                    String phoneOid = "";

                    // When several accounts share a type, the last one wins, because each match
                    // overwrites the earlier values.
                    for (int i = 0; i < accountsJson.size(); i++) {
                        JsonReader2 accountJson = accountsJson.getJsonAt(i);
                        int lastSignedAccount = accountJson.getInt("type");
                        if (lastSignedAccount == 100) {
                            phoneAccount = 100;
                            phoneOid = accountJson.getString("oid");
                            phoneCreateTime = accountJson.getLong("createTime");
                        } else if (lastSignedAccount == 101) {
                            fbAccount = 101;
                            fbOid = accountJson.getString("oid");
                            fbCreateTime = accountJson.getLong("createTime");
                        }
                    }
                    // 两个账号都有创建时间时，按创建时间先后选择验证方式
                    if (CheckUtils.isZero(phoneAccount) && CheckUtils.isZero(fbAccount)) {
                        bean.type = 2;
                    } else if (CheckUtils.isZeroLong(phoneCreateTime) && CheckUtils.isZeroLong(fbCreateTime)) {
                        bean.type = 2;
                    } else if (!CheckUtils.isZeroLong(phoneCreateTime) && !CheckUtils.isZeroLong(fbCreateTime)) {
                        // Ties and later phone accounts choose the fb account. Phone 2000 and fb
                        // 1500 give type 1 with fbOid, while phone 1500 and fb 2000 give type 0
                        // with phoneNum. A blank oid on the chosen side gives type 2.
                        if (phoneCreateTime >= fbCreateTime) {
                            if (CheckUtils.isNotBlank(fbOid)) {
                                bean.fbOid = fbOid;
                                bean.type = 1;
                            } else {
                                bean.type = 2;
                            }
                        } else {
                            if (CheckUtils.isNotBlank(phoneOid)) {
                                bean.phoneNum = phoneOid;
                                bean.type = 0;
                            } else {
                                bean.type = 2;
                            }
                        }
                    } else if (CheckUtils.isZeroLong(phoneCreateTime) && !CheckUtils.isZeroLong(fbCreateTime)) {
                        if (CheckUtils.isNotBlank(fbOid)) {
                            bean.fbOid = fbOid;
                            bean.type = 1;
                        } else {
                            bean.type = 2;
                        }
                    } else {
                        if (CheckUtils.isNotBlank(phoneOid)) {
                            bean.phoneNum = phoneOid;
                            bean.type = 0;
                        } else {
                            bean.type = 2;
                        }
                    }
                } else {
                    // With fewer than two entries only the first is read; if it is null, type is
                    // left untouched.
                    JsonReader2 accountJson = accountsJson.getJsonAt(0);
                    if (CheckUtils.isNotNull(accountJson)) {
                        int lastSignedAccount = accountJson.getInt("type");
                        if (lastSignedAccount == 100) {
                            bean.phoneNum = accountJson.getString("oid");
                            bean.type = 0;
                        } else if (lastSignedAccount == 101) {
                            bean.fbOid = accountJson.getString("oid");
                            bean.type = 1;
                        } else {
                            bean.type = 2;
                        }
                    }
                }
            }
        }
        return bean;
    }

    @Override
    public void onComplete() {
        // Sends the sign-in request once the base handler's completion fires, with this object
        // receiving the response.
        ApiClientFactory.createSecureApiService().topIdSignIn(topId, topToken, topType).enqueue(this);
    }

    @Override
    public void onError(int errorCode, String errorDesc) {
        TopLog.logDebug("login with topid errorCode: " + errorCode);
        // Failure results carry the error code as the flag, deepLinkAB 1 and no user.
        new Result(callbackTarget, false, errorCode, null, 0, 1, false, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 response) {
        TopLog.logDebug("login with topid success: " + response.toString());
        if (!CheckUtils.isNull(response)) {
            // A missing "safeDevice" counts as true, so only an explicit false leads to the verify
            // path.
            boolean isSafeDevice = response.getBoolean("safeDevice", true);

            if (SocialRouter.isLoggedIn()) {
                SocialRouter.reset();
            }
            if (isSafeDevice) {

                String username = response.getString("socialId");
                LoginType loginType = LoginType.valueOf(response.getInt("socialType"));
                int newUserGuide = response.getIntOrDefault("newUserGuide", 0);
                int deepLinkAB = response.getIntOrDefault("deepLinkAB", 1);
                response.getInt("battleType");

                String uidToken = response.getString("uid_token");
                // A null UserInfo from handleLoginResponse is treated as a failed login with flag
                // 1000.
                UserInfo userInfo = LoginManager2.handleLoginResponse(response);
                if (!CheckUtils.isNull(userInfo)) {
                    //保存国家
                    MeExtendPref.saveMeCountry(userInfo.getCountry());
                    //保存我身上的数据
                    MeExtendHelper.setUserId(userInfo.getUserId());
                    MeExtendHelper.setUserGrade(userInfo.getUserGrade());
                    MeExtendHelper.setStatus(userInfo.getStatus());

                    LoginManager2.setLoginType(loginType);
                    MeExtendPref.setUserUidToken(response.getString("uidToken"));
                    LoginManager2.saveSmsAccount(username);
                    // The success Result is posted before the password, top id and uid token below
                    // are saved.
                    new Result(callbackTarget, true, 0, userInfo, newUserGuide, deepLinkAB, true, null).post();

                    MeExtendHelper.setUserPwd(topToken);
                    // Long.valueOf needs topId to be a decimal number; otherwise it throws after
                    // the success Result has already been posted.
                    MeExtendHelper.setTopId(Long.valueOf(topId));
                    // This later call overwrites the value saved from "uidToken" above, so the
                    // stored token is the one read from "uid_token".
                    MeExtendPref.setUserUidToken(uidToken);
                } else {
                    //登录失败
                    new Result(callbackTarget, false, 1000, null, 0, 1, false, null).post();
                }
            } else {
                // An unsafe device still posts isSuccess true, but with no UserInfo and with the
                // built verify bean.
                new Result(callbackTarget, true, 0, null, 0, 1, false, buildLoginVerifyBean(response)).post();
            }
        } else {
            new Result(callbackTarget, false, 1000, null, 0, 1, false, null).post();
        }
    }

    public void handleResponse(int statusCode, JsonReader2 response) {
        // A forbid-info Result needs isUserUglyError to accept the status, and both the response
        // and its "data" must be JSON objects. Every other case goes through onError with the same
        // status.
        if (ErrorTipUtils.isUserUglyError(statusCode) && CheckUtils.isNotNull(response) && response.isObject()) {
            JsonReader2 data = response.getJson("data");
            if (CheckUtils.isNotNull(data) && data.isObject()) {
                Result result = new Result(callbackTarget, false, statusCode, null, 0, 1, false, null);
                result.buildForbidInfo(data);
                result.post();
            } else {
                onError(statusCode, "");
            }
        } else {
            onError(statusCode, "");
        }
    }

    /**
     * Login outcome posted to callbackTarget; the flag passed up is 0 on success and the error
     * code or 1000 on failure.
     */
    public static class Result extends LoginBaseResult {
        public UserInfo userInfo;
        public int newUserGuideType;
        public int deepLinkAB;
        public boolean isSafeDevice;
        public LoginVerifyBean loginVerifyBean;

        protected Result(Object sender, boolean isSuccess, int flag, UserInfo userInfo, int newUserGuideType, int deepLinkAB, boolean isSafeDevice, LoginVerifyBean loginVerifyBean) {
            super(sender, isSuccess, flag);
            this.userInfo = userInfo;
            this.newUserGuideType = newUserGuideType;
            this.deepLinkAB = deepLinkAB;
            this.isSafeDevice = isSafeDevice;
            this.loginVerifyBean = loginVerifyBean;
        }
    }
}

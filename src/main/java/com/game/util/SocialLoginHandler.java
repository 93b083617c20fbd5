/*
 * Applies a social login response. A null response is ignored; otherwise LoginManager2 turns the
 * response into a UserInfo. If that succeeds, the user's id, grade, status, login type and account
 * are stored, the login is tracked, the add-friend screen opens, and the password, uid and uid
 * token are saved. If it fails, a generic error tip with code 0 is shown and nothing is stored.
 */
package com.game.util;

import android.app.Activity;

import base.auth.model.LoginType;
import base.auth.model.StatPoint;

import base.common.utils.CheckUtils;

import app.login.LoginManager2;
import app.analytics.EventTracker;

import base.sys.router.SocialRouter;
import base.sys.utils.MeExtendHelper;

import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ErrorTipUtils;

import json.JsonReader2;

public class SocialLoginHandler {

    /**
     * uid must be a decimal long string, because Long.valueOf throws NumberFormatException
     * otherwise, and that happens after the routing has already run.
     */
    public static void handleLoginResult(Activity activity, JsonReader2 jsonObject, String uid, String password) {
        if (CheckUtils.isNull(jsonObject)) {
            return;
        }
        // Saved later as the account through saveSmsAccount.
        String loginPhone = jsonObject.getString("socialId");
        // socialType is the login type's code, as the other readers of this response read it.
        LoginType loginType = LoginType.valueOf(jsonObject.getInt("socialType"));
        UserInfo userInfo = LoginManager2.handleLoginResponse(jsonObject);
        if (!CheckUtils.isNull(userInfo)) {
            MeExtendHelper.setUserId(userInfo.getUserId());
            MeExtendHelper.setUserGrade(userInfo.getUserGrade());
            MeExtendHelper.setStatus(userInfo.getStatus());
            LoginManager2.setLoginType(loginType);
            LoginManager2.saveSmsAccount(loginPhone);

            if (!CheckUtils.isNull(userInfo)) {
                EventTracker.trackEvent("login");
                SocialRouter.updateUserInfo(userInfo);
                SocialRouter.startAddFriend(activity);
                StatPoint.startRegister(StatPoint.login_page_click_check_success);
            } else {
                ErrorTipUtils.showUnhandledError(0);
            }
            MeExtendHelper.setUserPwd(password);
            MeExtendHelper.setTopId(Long.valueOf(uid));
            MeExtendPref.setUserUidToken(jsonObject.getString("uid_token"));
        } else {
            ErrorTipUtils.showUnhandledError(0);
        }
    }
}

/*
 * Launches the login, top-id login and sign-up-complete screens. The two paths into
 * MicoLoginActivity first call ensureLoginPageType, so a login page type may be stored in
 * preferences before that screen starts. openLoginTopId and openSignUpComplete skip that step.
 */
package com.lanvalix.md.base.utils;

import android.app.Activity;
import android.content.Intent;

import app.game.pref.TopTopAppPref;
import app.nav.ActivityLauncher;

import base.auth.model.AuthUser;
import base.auth.utils.LoginPageType;
import base.common.utils.CheckUtils;

import com.game.ui.loginforsaudi.LoginTopIdActivity;
import com.lanvalix.md.login.ui.MicoLoginActivity;
import com.lanvalix.md.login.ui.MicoSignUpCompleteActivity;
import com.lanvalix.model.pref.basic.CountryTestPref;

import java.util.Random;

import device.ApplicationContextHolder;

public class LoginNavigator extends ActivityLauncher {
    private static void putLoginContentExtras(String content, String time, String clickStr, String url, Intent intent) {
        intent.putExtra("content", content);
        intent.putExtra("time", time);
        intent.putExtra("clickStr", clickStr);
        intent.putExtra("url", url);
    }

    public static void openLoginWithContent(Activity activity, String content, String time, String clickStr, String url) {
        // Runs before the start call, so any type saved here is already in preferences when the
        // login activity is created.
        ensureLoginPageType();

        IntentConfigurer configurer = intent -> putLoginContentExtras(content, time, clickStr, url, intent);
        startWithConfigurer(activity, MicoLoginActivity.class, configurer);
    }

    // 打开topid登录页面
    public static void openLoginTopId(Activity activity, boolean flag, int source) {
        startWithConfigurer(activity, LoginTopIdActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("flag", flag);
                intent.putExtra("source", source);
            }
        });
    }

    public static void openLogin(Activity activity) {
        ensureLoginPageType();
        start(activity, MicoLoginActivity.class);
    }

    // 打开登录填写个人资料
    public static void openSignUpComplete(Activity activity, AuthUser user) {
        startWithConfigurer(activity, MicoSignUpCompleteActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("user", user);
            }
        });
    }

    // 未设置登录页类型且 MCC 为 420 时,随机选取一种登录页类型并保存
    private static void ensureLoginPageType() {
        // The random choice happens only while the stored type maps to UNKNOWN. Once a type is
        // saved, later calls keep it.
        LoginPageType pageType = LoginPageType.valueOf(TopTopAppPref.getLoginPageRandomType());
        if (LoginPageType.UNKNOWN == pageType) {
            String mcc = CountryTestPref.getMcc(ApplicationContextHolder.getMcc());
            // A null or invalid mcc string skips the assignment, so the stored type stays UNKNOWN.
            if (CheckUtils.isValidString(mcc) && "420".equalsIgnoreCase(mcc)) {
                // nextInt(3) returns 0, 1 or 2, so the value passed to LoginPageType.valueOf is 1,
                // 2 or 3. For example, a draw of 2 yields valueOf(3).
                LoginPageType loginPageType = LoginPageType.valueOf(new Random().nextInt(3) + 1);
                TopTopAppPref.saveLoginPageRandomType(loginPageType);
            }
        }
    }
}

/*
 * Binds a social account to the signed-in user through a chain of Otto events. onCreate reads the
 * login type and flags from the intent, shows the loading dialog and starts the auth activity with
 * this page's name as sender, and every handler drops events whose sender differs. A successful
 * AuthResult supplies the user directly, while a Facebook AuthTokenResult first goes through a
 * Facebook query whose reply builds the user, and both paths end in bindAccount. handleBindResult
 * saves the profile locally and either shows the result or moves on to phone auth. The page also
 * finishes whenever SOCIAL_BIND_FINISH arrives, which SocialBindResultDialog posts on dismiss.
 */
package com.game.ui.bind;

import android.os.Bundle;
import android.view.WindowManager;

import app.analytics.EventTracker;
import app.api.AccountApi;

import base.auth.bind.AccountBindUpdate;
import base.auth.model.AuthResult;
import base.auth.model.AuthTokenResult;
import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.auth.utils.AuthActivityLauncher;
import base.auth.utils.AuthLogger;
import base.common.utils.ResourceUtils;
import base.sys.router.SocialRouter;

import com.game.friends.android.R;
import com.game.model.event.AccountBindEvent;
import com.game.sys.statusbar.StatusBarUtils;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.md.base.utils.AccountBindNavigator;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.handler.FacebookQueryHandler;
import com.lanvalix.net.handler.account.AccountBindHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

public class SocialBindActivity extends BaseBindAuthActivity {

    /**
     * Set once in onCreate from the "loginFlag" extra and passed to both the auth activity and the
     * bind request.
     */
    private LoginType loginType;
    /**
     * Holds the provider user from the last successful auth or Facebook query; bindAccount,
     * handleBindResult and saveSocialPrefs read it, so they must run only after one of those has
     * set it.
     */
    private AuthUser authUser;
    /**
     * From the "flag" extra; it is only forwarded to the result screen.
     */
    private boolean bindFlag;
    /**
     * From the "fromRestPwd" extra; when true, a successful bind goes to phone auth instead of the
     * result screen.
     */
    private boolean fromResetPwd;
    /**
     * From the "FROM_TAG" extra; it adds a second tracking event when a Facebook bind succeeds.
     */
    private boolean fromTag = false;

    /**
     * Sends the bind request with this page's name as sender so onBindPostForResult can pick out
     * its reply; the loading dialog stays up until handleBindResult dismisses it.
     */
    public void bindAccount() {
        LoadingDialog.showDialog(loadingDialog);
        AccountApi.bindAccount(getPageName(), loginType, authUser.getOid(), authUser.getUserName(),
                authUser.getUserAvatar(), authUser.getToken());
    }

    @Subscribe
    public void onAccountBindEvent(AccountBindEvent event) {
        // Ends the page when a SocialBindResultDialog is dismissed, because its dismiss posts this
        // event.
        if (AccountBindEvent.SOCIAL_BIND_FINISH == event) {
            finish();
        }
    }

    @Subscribe
    public void onAuthResult(AuthResult authResult) {
        AuthLogger.logAuthDebug("Bind onAuthResult:" + authResult);
        // Results for other pages share the bus, so only those started by this page's onCreate are
        // handled.
        if (authResult.isSenderEqualTo(this.getPageName())) {
            if (authResult.flag) {
                AuthLogger.logAuthDebug("login onAuthSuccess:authResult:" + authResult);
                LoadingDialog.dismissDialog(loadingDialog);
                authUser = authResult.authUser;
                // The loading dialog was dismissed just above, and bindAccount shows it again for
                // the bind request.
                bindAccount();
            } else {
                LoadingDialog.dismissDialog(loadingDialog);
                ToastUtils.showToastRes(R.string.string_failed);
                finish();
            }
        }
    }

    @Subscribe
    public void onAuthTokenResult(AuthTokenResult authTokenResult) {
        AuthLogger.logAuthDebug("Bind onAuthTokenResult:" + authTokenResult);
        if (authTokenResult.isSenderEqualTo(this.getPageName())) {
            if (authTokenResult.flag) {
                // This local shadows the field and comes from the token result.
                LoginType loginType = authTokenResult.getLoginType();
                if (LoginType.Facebook == loginType) {
                    // The reply arrives in onFacebookQueryResult, which builds the AuthUser from
                    // it.
                    AccountApi.queryFacebook(this.getPageName(), authTokenResult.getAuthToken());
                }
            } else {
                LoadingDialog.dismissDialog(loadingDialog);
                ToastUtils.showToastRes(R.string.string_failed);
                finish();
            }
        }
    }

    @Subscribe
    public void onBindPostForResult(AccountBindHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName())) {
            handleBindResult(result.flag, result.loginType, result.errorCode);
        }
    }

    /**
     * The loginType parameter is the type in the bind reply and shadows the field. On success it
     * saves the profile, tracks Facebook binds, then either goes to phone auth or shows the result
     * with type 5 - 4 = 1, and posts AccountBindUpdate. On FACEBOOK_BIND_ERROR it still saves the
     * profile and shows the result with type 6 - 6 = 0, and SocialBindResultDialog counts only 1
     * as success. Any other error shows a tip and finishes.
     */
    private void handleBindResult(boolean flag, LoginType loginType, int errorCode) {
        LoadingDialog.dismissDialog(loadingDialog);
        if (flag) {
            saveSocialPrefs(loginType);
            if (LoginType.Facebook == loginType) {
                EventTracker.trackEvent("protect_account_fb_bind");
                if (fromTag) {
                    EventTracker.trackEvent("protect_account_fb_bind_dialog");
                }
            }
            if (fromResetPwd) {
                // Finishes at once, since no result screen is shown on this path.
                SocialRouter.startPhoneAuth(this, 4);
                finish();
            } else {
                AccountBindNavigator.showSocialBindResult(this,
                        5 - 4,
                        authUser.getUserAvatar(),
                        authUser.getUserName(),
                        this.bindFlag,
                        loginType);
            }
            // Runs after either branch above, so it fires on every successful bind, including the
            // reset-password path.
            AccountBindUpdate.post();
        } else {
            if (errorCode == RestApiError.FACEBOOK_BIND_ERROR.getErrorCode()) {
                saveSocialPrefs(loginType);
                AccountBindNavigator.showSocialBindResult(this,
                        6 - 6,
                        authUser.getUserAvatar(),
                        authUser.getUserName(),
                        this.bindFlag,
                        loginType);
            } else {
                ErrorTipUtils.showUnhandledError(errorCode);
                finish();
            }
        }
    }

    /**
     * Stores the name, the avatar and the current time as creation time for the four providers
     * that have a branch; authUser must be non-null.
     */
    private void saveSocialPrefs(LoginType loginType) {
        if (LoginType.SnapChat == loginType) {
            MeExtendPref.saveSnapChatName(authUser.getUserName());
            MeExtendPref.saveSnapChatAvatar(authUser.getUserAvatar());
            MeExtendPref.saveSnapChatCreateTime(System.currentTimeMillis());
        } else if (LoginType.Facebook == loginType) {
            MeExtendPref.saveFacebookName(authUser.getUserName());
            MeExtendPref.saveFacebookAvatar(authUser.getUserAvatar());
            MeExtendPref.saveFacebookCreateTime(System.currentTimeMillis());
        } else if (LoginType.Google == loginType) {
            MeExtendPref.saveGoogleName(authUser.getUserName());
            MeExtendPref.saveGoogleAvatar(authUser.getUserAvatar());
            MeExtendPref.saveGoogleCreateTime(System.currentTimeMillis());
        } else if (LoginType.Huawei == loginType) {
            MeExtendPref.saveHuaweiName(authUser.getUserName());
            MeExtendPref.saveHuaweiAvatar(authUser.getUserAvatar());
            MeExtendPref.saveHuaweiCreateTime(System.currentTimeMillis());
        }

        // Every type except Unknown clears the force-bind flag, including any type with no branch
        // above.
        if (LoginType.Unknown != loginType) {
            MeExtendPref.saveForceBindAccount(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing fullscreen brings back the status bar, so the white colour set next is visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.white));
        fromTag = getIntent().getBooleanExtra("FROM_TAG", false);
        bindFlag = getIntent().getBooleanExtra("flag", false);
        fromResetPwd = getIntent().getBooleanExtra("fromRestPwd", false);
        // The int extra is mapped to a LoginType, and a missing extra passes 0 to valueOf.
        int loginFlag = getIntent().getIntExtra("loginFlag", 0);
        loginType = LoginType.valueOf(loginFlag);
        // The dialog stays up until the auth, token or query handler dismisses it.
        LoadingDialog.showDialog(loadingDialog);
        // getPageName() is the sender tag that each @Subscribe handler compares against.
        AuthActivityLauncher.startAuthActivity(this, getPageName(), loginType);
    }

    @Subscribe
    public void onFacebookQueryResult(FacebookQueryHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        LoadingDialog.dismissDialog(loadingDialog);
        if (result.flag) {
            // Builds the user from the query reply instead of from an AuthResult, then binds the
            // same way as the other path.
            authUser = new AuthUser(result.fbOid, LoginType.Facebook);
            authUser.setUserName(result.name);
            authUser.setToken(result.token);
            authUser.setUserAvatar(result.avatar);
            bindAccount();
        } else {
            // On failure the page ends with an error tip, as with other bind errors.
            ErrorTipUtils.showUnhandledError(result.errorCode);
            finish();
        }
    }

    @Override
    protected void relogin(long loginTimeOut) {
    }
}

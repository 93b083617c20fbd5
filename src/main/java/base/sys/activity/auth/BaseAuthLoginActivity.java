/*
 * Base for login pages. It turns third-party authorisation results into server login calls, then
 * routes on the server's answer. onAuthResult picks an AuthApi call by login type and
 * onAuthTokenResult starts the Facebook token exchange. The other handlers act on server replies:
 * on success they open the share or add-friend page, users who still need an account are sent to
 * loginWithUser, and in other cases a dialog with forbid details or an error dialog is shown.
 * Every handler ignores results whose sender is not this page's name; subclasses supply the
 * loading indicator through toggleLoading.
 */
package base.sys.activity.auth;

import android.content.Intent;

import app.api.AuthApi;

import base.auth.model.AuthResult;
import base.auth.model.AuthTokenResult;
import base.auth.model.LoginType;
import base.auth.utils.AuthLogger;
import base.auth.utils.AuthUserFactory;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.activity.BaseToolbarActivity;
import base.sys.router.SocialRouter;

import butterknife.ButterKnife;

import com.lanvalix.common.net.RestApiError;
import com.lanvalix.net.handler.account.AuthAuthSecretInSocialHandler;
import com.lanvalix.net.handler.account.AuthFacebookHandler;
import com.lanvalix.net.handler.account.AuthHandlerResult;
import com.lanvalix.net.utils.ErrorTipUtils;

import app.analytics.EventTracker;

/**
 * <p>Description: 授权登录页面</p>
 */
public abstract class BaseAuthLoginActivity extends BaseToolbarActivity {

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // BaseToolbarActivity.onNewIntent already calls setIntent with the same intent, so this
        // second call leaves the result unchanged.
        setIntent(intent);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    protected void relogin(long timestamp) {

    }

    protected abstract void toggleLoading(boolean show, boolean flag);

    /**
     * 授权结果
     */
    protected void onAuthResult(AuthResult result) {
        AuthLogger.logAuthDebug("login onAuthSuccess:authResult:" + result.sender);
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                AuthLogger.logAuthDebug("login onAuthSuccess:authResult:" + result);
                // SnapChat skips the loading indicator here, and on failure SnapChat is the only
                // type that hides it.
                if (LoginType.SnapChat != result.loginType)
                    toggleLoading(true, true);
                // Each supported login type maps to its own AuthApi call with the token and oid. A
                // type outside these four sends nothing, although the loading indicator has
                // already been shown for it.
                if (LoginType.Facebook == result.loginType) {
                    AuthApi.authSocialSecret(getPageName(), result.authUser, -2);
                } else if (LoginType.SnapChat == result.loginType) {
                    AuthApi.authLoginSecret(getPageName(), result.authUser.getToken(),
                            result.authUser.getOid(), result.authUser.getUserName(), result.authUser.getUserAvatar(),
                            result.loginType, -2);
                } else if (LoginType.Huawei == result.loginType) {
                    AuthApi.authBindSocial(getPageName(), result.authUser.getToken(),
                            result.authUser.getOid(), -2);
                } else if (LoginType.Google == result.loginType) {
                    AuthApi.authSocialBind(getPageName(), result.authUser.getToken(),
                            result.authUser.getOid(), -2);
                }
            } else {
                if (LoginType.SnapChat == result.loginType)
                    toggleLoading(false, false);
            }
        }
    }

    /**
     * facebook接入
     */
    protected void onAuthFacebookResult(AuthFacebookHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                // When isComplete is false, an AuthUser built from socialId and user is passed to
                // loginWithUser instead.
                if (result.isComplete) {
                    if (result.isReg && result.loginType == LoginType.Facebook) {
                        TopLog.logDebug("onConnectSocial isReg:" + result.loginType);
                    }
                    // isReg picks the path: a registration opens the share page and tracks
                    // sign_up, while any other result shows the loading dialog and tracks login.
                    if (result.isReg) {
                        SocialRouter.openWebShare(this);

                        EventTracker.trackEvent("sign_up");
                    } else {
                        SocialRouter.showLoadingDialog(this, true);

                        EventTracker.trackEvent("login");
                    }
                } else {
                    SocialRouter.loginWithUser(this, AuthUserFactory.fromFacebookUser(result.socialId, result.user));
                }
            } else {
                toggleLoading(false, true);
                // A user error code with forbidContent or forbidTime opens the phone-auth dialog
                // with the button text and link. If both are blank, or for any other code, the
                // generic error dialog is shown.
                if (ErrorTipUtils.isUserUglyError(result.errorCode)) {
                    if (CheckUtils.isNotBlank(result.forbidContent) || CheckUtils.isNotBlank(result.forbidTime)) {
                        SocialRouter.showPhoneAuthDialog(this, result.forbidContent, result.forbidTime, result.btnStr, result.btnClickLink);
                    } else {
                        ErrorTipUtils.showErrorDialog(result.errorCode, true);
                    }
                } else
                    ErrorTipUtils.showErrorDialog(result.errorCode, true);
            }
        }
    }

    /**
     * 授权处理结果
     */
    protected void onAuthHandlerResult(AuthHandlerResult result) {
        // Failure handling matches onAuthFacebookResult; on success, login is tracked and the
        // add-friend page opens without user info being stored here.
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                EventTracker.trackEvent("login");
                SocialRouter.startAddFriend(BaseAuthLoginActivity.this);
            } else {
                toggleLoading(false, true);
                AuthLogger.logAuthDebug("onAuthSnapChatHandler errorCode:" + result.errorCode);
                if (ErrorTipUtils.isUserUglyError(result.errorCode)) {
                    if (CheckUtils.isNotBlank(result.forbidContent) || CheckUtils.isNotBlank(result.forbidTime)) {
                        SocialRouter.showPhoneAuthDialog(this, result.forbidContent, result.forbidTime, result.btnStr, result.btnClickLink);
                    } else {
                        ErrorTipUtils.showErrorDialog(result.errorCode, true);
                    }
                } else
                    ErrorTipUtils.showErrorDialog(result.errorCode, true);
            }
        }
    }

    /**
     * 社交账号登录
     */
    protected void onAuthSignInSocialHandler(AuthAuthSecretInSocialHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Loading is hidden before the flag is checked, so both outcomes clear it.
            toggleLoading(false, false);
            if (result.flag) {
                EventTracker.trackEvent("login");

                SocialRouter.updateUserInfo(result.user);

                SocialRouter.startAddFriend(this);
            } else {
                AuthLogger.logAuthDebug("onAuthSignInSocialHandler errorCode:" + result.errorCode);
                // An error code saying the social account must be registered sends the returned
                // authUser to loginWithUser instead of showing an error.
                if (RestApiError.isNeedRegisterSocialAccount(result.errorCode)) {
                    SocialRouter.loginWithUser(this, result.authUser);
                } else {
                    ErrorTipUtils.showErrorDialog(result.errorCode, true);
                }
            }
        }
    }

    /**
     * facebook token 结果
     */
    protected void onAuthTokenResult(AuthTokenResult result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                LoginType loginType = result.getLoginType();
                // Only Facebook tokens are exchanged; a successful token of another type is
                // ignored and no loading is shown.
                if (LoginType.Facebook == loginType) {
                    AuthApi.authFacebook(getPageName(), result.getAuthToken(),
                            result.getLoginType(), -2);
                    toggleLoading(true, true);
                }
            }
        }
    }
}

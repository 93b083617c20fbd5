/*
 * Runs the sign-in screen. onCreate requests the game config, starts the ban screen when the
 * launching intent carries ban details, and chooses which sign-in options are visible. A tap
 * either opens a provider's auth screen, sends a guest-login request, or moves to another page;
 * the Facebook, Google, Huawei and guest taps first put up a loading dialog. Replies come back as
 * Otto events. The auth and guest handlers act only on replies whose sender is this page's name,
 * and they take the dialog down when a flow fails or ends. onDestroy removes any dialog still
 * showing.
 */
package com.lanvalix.md.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.EventTracker;
import app.game.GameApiRequests;
import app.login.LoginManager2;
import app.nav.ActivityLauncher;
import base.auth.model.AuthResult;
import base.auth.model.AuthTokenResult;
import base.auth.model.BigDataPoint;
import base.auth.model.LoginType;
import base.auth.utils.AuthActivityLauncher;
import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;
import base.sys.activity.auth.BaseLoginActivity;
import base.sys.router.SocialRouter;
import base.sys.test.TestApiChangeActivity;
import base.sys.utils.MarketUtils;

import com.game.friends.android.R;
import com.game.model.event.ThirdAccountLoginEvent;
import com.game.net.apihandler.GameConfigHandler;
import com.game.sys.ApkUpdateUtils;
import com.game.sys.HuaweiIdHelper;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.md.dialog.ForbidDialogs;
import com.lanvalix.md.dialog.LoadingDialogManager;
import com.lanvalix.net.handler.account.AuthAuthSecretInSocialHandler;
import com.lanvalix.net.handler.account.AuthFacebookHandler;
import com.lanvalix.net.handler.account.AuthHandlerResult;
import com.lanvalix.net.handler.account.AuthTouristsHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.lanvalix.net.utils.ForbidEventResult;
import com.squareup.otto.Subscribe;

/**
 * The login page (opened by LoginNavigator.openLogin when no one is logged in). It offers the
 * third-party sign-ins (Snapchat, Facebook, Google, Huawei), phone, TopTop id and guest login; the
 * views are bound by MicoLoginActivity_ViewBinding and every click goes to onViewClick. The page
 * closes on CLOSE_LOGIN_PAGE, which LoginFlowHelper posts once a login has opened the main page.
 */
public class MicoLoginActivity extends BaseLoginActivity {

    /**
     * These fields are package-private and never assigned in this class. initView reads eight of
     * them (changeIpTv, loginTermsTv, the Google and Huawei views, lastLoginView and
     * viewUnReadRedPoint), so those must be set before it runs.
     */
    TextView changeIpTv;
    TextView loginTermsTv;
    View snapChatLinView;
    View facebookLinView;
    View phoneLinView;
    View googleLinView;
    View huaweiLinView;
    View topIdLinView;
    View snapChatIv;
    View facebookIv;
    View phoneIv;
    View googleIv;
    View huaweiIv;
    View topIdIv;
    View lastLoginView;
    LinearLayout thirdLoginLayout;
    ImageView topImg;
    TextView highlightGuestText;
    TextView guestText;
    View viewUnReadRedPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        GameApiRequests.getGameConfig(true, true, true);
        // The ban check runs before initView and again in onNewIntent. Ban details therefore reach
        // the user whether they come with the first launch or with an intent delivered to the page
        // while it is already open.
        showForbidIfAny(getIntent());
        initView();
    }

    private void initView() {
        // The server switch is a debug tool only.
        changeIpTv.setVisibility(AppInfoUtils.INSTANCE.isDebug() ? View.VISIBLE : View.GONE);

        boolean googleAvailable = MarketUtils.isGooglePlayServicesAvailable2();
        // A provider's frame and icon both follow one check, so a provider never shows one
        // clickable view without the other.
        googleLinView.setVisibility(googleAvailable ? View.VISIBLE : View.GONE);
        googleIv.setVisibility(googleAvailable ? View.VISIBLE : View.GONE);

        boolean huaweiAvailable = HuaweiIdHelper.isHuaweiIdInstalled();
        huaweiLinView.setVisibility(huaweiAvailable ? View.VISIBLE : View.GONE);
        huaweiIv.setVisibility(huaweiAvailable ? View.VISIBLE : View.GONE);

        // The "last login" mark shows only when this device has logged in before.
        LoginType lastLoginType = LoginManager2.getLoginType();
        // A null or Unknown stored type hides the mark; any other stored type, such as Facebook,
        // shows it.
        lastLoginView.setVisibility(CheckUtils.isNotNull(lastLoginType) && LoginType.Unknown != lastLoginType
                ? View.VISIBLE : View.GONE);

        viewUnReadRedPoint.setVisibility(View.GONE);

        // Without LinkMovementMethod, links inside the terms text would not respond to taps.
        loginTermsTv.setMovementMethod(LinkMovementMethod.getInstance());

        BigDataPoint.statEvent(BigDataPoint.user_signin_index_show);
    }

    private void showForbidIfAny(Intent intent) {
        // btnStr and url are handed to the ban screen as read, null included. Only content and
        // time decide whether the screen opens.
        String content = intent.getStringExtra("content");
        String time = intent.getStringExtra("time");
        String btnStr = intent.getStringExtra("clickStr");
        String url = intent.getStringExtra("url");
        // The ban screen opens if either the content or the time is present.
        if (CheckUtils.isNotBlank(content) || CheckUtils.isNotBlank(time)) {
            ForbidDialogs.startForbidActivity(this, content, time, btnStr, url);
        }
    }

    public void onViewClick(View view) {
        // A tap that CheckUtils counts as too soon after the previous one is dropped, so a double
        // tap cannot start two sign-ins or two guest requests. An id that matches no branch below
        // also does nothing.
        if (CheckUtils.isRapidClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.id_login_change_ip_tv) {
            TestApiChangeActivity.start(this);
        } else if (id == R.id.id_snapchat_frame || id == R.id.id_login_snapchat_iv) {
            BigDataPoint.statEvent(BigDataPoint.user_signin_snapchat_click);
            AuthActivityLauncher.openAuthActivity(this, getPageName(), LoginType.SnapChat);
        } else if (id == R.id.id_facebook_frame || id == R.id.id_login_facebook_iv) {
            BigDataPoint.statEvent(BigDataPoint.user_signin_facebook_click);
            // The dialog appears before the auth screen opens. onAuthResult hides it if this
            // sign-in fails, and onDestroy hides it along with the page.
            toggleLoading(true, true);
            AuthActivityLauncher.openAuthActivity(this, getPageName(), LoginType.Facebook);
        } else if (id == R.id.id_google_frame || id == R.id.id_login_google_iv) {
            BigDataPoint.statEvent(BigDataPoint.user_signin_google_click);
            toggleLoading(true, true);
            AuthActivityLauncher.openAuthActivity(this, getPageName(), LoginType.Google);
        } else if (id == R.id.id_huawei_frame || id == R.id.id_login_huawei_iv) {
            BigDataPoint.statEvent(BigDataPoint.user_signin_huawei_click);
            toggleLoading(true, true);
            AuthActivityLauncher.openAuthActivity(this, getPageName(), LoginType.Huawei);
        } else if (id == R.id.id_phone_frame || id == R.id.id_login_phone_iv) {
            BigDataPoint.statEvent(BigDataPoint.user_signin_phone_click);
            ActivityLauncher.start(this, MicoPhoneNumCheckActivity.class);
        } else if (id == R.id.id_topid_frame || id == R.id.id_login_id_iv) {
            BigDataPoint.statEvent(BigDataPoint.user_signin_topid_click);
            com.lanvalix.md.base.utils.LoginNavigator.openLoginTopId(this, true, -2);
        } else if (id == R.id.id_highlight_guest_text || id == R.id.id_guest_text) {
            BigDataPoint.statEvent(BigDataPoint.user_signin_guest_click);
            // Guest login shows the dialog with false as the flag, while the provider taps pass
            // true. onAuthTouristsResult hides it when this page's reply comes back.
            toggleLoading(true, false);
            GameApiRequests.authTourists(getPageName());
        } else if (id == R.id.id_toptop_help_text) {
            SocialRouter.openHelp(this);
        }
    }

    @Override
    protected void toggleLoading(boolean show, boolean flag) {
        // Show and dismiss are keyed by the same message string.
        if (show) {
            LoadingDialogManager.showLoading(getString(R.string.signin_loading), this, flag);
        } else {
            LoadingDialogManager.dismissLoading(getString(R.string.signin_loading));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showForbidIfAny(intent);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so a dialog left by a tap whose reply never came goes away
        // with the page.
        toggleLoading(false, false);
        super.onDestroy();
    }

    /**
     * Guest login. A guest account logs in like any other account; when the device already
     * belongs to a social account (beforeLoginType), that sign-in is opened instead.
     */
    @Subscribe
    public void onAuthTouristsResult(AuthTouristsHandler.Result result) {
        // A guest reply sent for another page is ignored and leaves this page's dialog untouched.
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        // The dialog is hidden before any branch runs. Every outcome for this page therefore ends
        // with no loading dialog, including the one that opens another auth screen without showing
        // a new one.
        toggleLoading(false, false);
        if (result.flag) {
            // A user object means the guest is logged in, so the login is tracked, the user info
            // is stored and the add-friend page opens.
            if (CheckUtils.isNotNull(result.user)) {
                EventTracker.trackEvent("login");
                SocialRouter.updateUserInfo(result.user);
                SocialRouter.startAddFriend(this);
            } else if (CheckUtils.isNotNull(result.beforeLoginType) && LoginType.Unknown != result.beforeLoginType) {
                AuthActivityLauncher.openAuthActivity(this, getPageName(), result.beforeLoginType);
            } else {
                ErrorTipUtils.showErrorDialog(result.errorCode, true);
            }
        } else if (ErrorTipUtils.isUserUglyError(result.errorCode)
                && (CheckUtils.isNotBlank(result.forbidContent) || CheckUtils.isNotBlank(result.forbidTime))) {
            SocialRouter.showPhoneAuthDialog(this, result.forbidContent, result.forbidTime, result.btnStr, result.btnClickLink);
        } else {
            ErrorTipUtils.showErrorDialog(result.errorCode, true);
        }
    }

    @Subscribe
    public void onApkUpdateInfo(GameConfigHandler.Result result) {
        // Reacts to every GameConfigHandler.Result while the page is subscribed; there is no
        // sender check.
        ApkUpdateUtils.showForcedUpdate(this);
    }

    @Override
    @Subscribe
    public void onAuthResult(AuthResult result) {
        // The base handler runs first. A successful result keeps the dialog up until a later
        // toggleLoading(false, false), such as the one in onDestroy.
        super.onAuthResult(result);
        // A cancelled or failed sign-in leaves the loading shown by the click.
        if (result.isSenderEqualTo(getPageName()) && !result.flag) {
            toggleLoading(false, false);
        }
    }

    @Override
    @Subscribe
    public void onAuthFacebookResult(AuthFacebookHandler.Result result) {
        super.onAuthFacebookResult(result);
    }

    /**
     * Same as onAuthFacebookResult: subscribed here, handled in the base class.
     */
    @Override
    @Subscribe
    public void onAuthHandlerResult(AuthHandlerResult result) {
        super.onAuthHandlerResult(result);
    }

    /**
     * Same pattern: this override only carries the subscription.
     */
    @Override
    @Subscribe
    public void onAuthSignInSocialHandler(AuthAuthSecretInSocialHandler.Result result) {
        super.onAuthSignInSocialHandler(result);
    }

    /**
     * Same pattern: this override only carries the subscription.
     */
    @Override
    @Subscribe
    public void onAuthTokenResult(AuthTokenResult result) {
        super.onAuthTokenResult(result);
    }

    @Subscribe
    public void onForbidEventResult(ForbidEventResult result) {
        // There is no sender check: any ForbidEventResult with ban content or time opens the ban
        // screen over this page.
        if (CheckUtils.isNotBlank(result.forbidContent) || CheckUtils.isNotBlank(result.forbidTime)) {
            ForbidDialogs.startForbidActivity(this, result.forbidContent, result.forbidTime, result.btnStr, result.btnClickLink);
        }
    }

    @Subscribe
    public void onGameEvent(GameEvent event) {
        if (event.isMatchEvent(GameEventType.CLOSE_LOGIN_PAGE)) {
            finish();
        }
    }

    @Subscribe
    public void onThirdAccountLoginEvent(ThirdAccountLoginEvent event) {
        // Opens the auth screen for the event's login type, without the loading dialog that the
        // taps show.
        if (CheckUtils.isNotNull(event)) {
            AuthActivityLauncher.openAuthActivity(this, getPageName(), event.getLoginType());
        }
    }
}

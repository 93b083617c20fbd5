/*
 * Shows a screen where the user proves they own an account in one of three ways, picked by the
 * launching intent's "type" extra: a phone code, a Facebook sign-in, or a web answer form. init
 * reads the intent extras and sets the labels, and onClick starts the chosen flow. Results come
 * back as Otto events to the @Subscribe methods. On the Facebook path, the auth token is used to
 * query Facebook, and the returned id is compared with the expected one. A match on either the
 * Facebook or phone path opens loginVerifyLink2; a failure queries the game room instead.
 */
package com.game.ui.loginforsaudi;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.api.AccountApi;
import app.game.GameApiRequests;

import base.auth.model.AuthTokenResult;
import base.auth.model.LoginType;
import base.auth.model.PhoneVerifyEvent;
import base.auth.model.PhoneVerifySuccessEvent;
import base.auth.utils.AuthActivityLauncher;
import base.auth.utils.AuthLogger;
import base.common.utils.CheckUtils;
import base.sys.router.SocialRouter;
import base.sys.web.WebLinkLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.SecurityVerificationType;
import com.game.net.utils.ErrorMessageUtils;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.net.handler.FacebookQueryHandler;
import com.squareup.otto.Subscribe;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class AccountSecurityVerificationActivity extends MDBaseActivity implements CommonToolbar.OnToolbarClickListener {

    /**
     * Filled in by AccountSecurityVerificationActivity_ViewBinding; these are null before that
     * binding runs and after unbind.
     */
    @BindView(R.id.id_verification_tips_text)
    TextView verificationTipsText;
    @BindView(R.id.id_verification_text)
    TextView verificationText;
    @BindView(R.id.id_verification_tips_text_with_answer)
    TextView verificationWithAnswerText;

    /**
     * Decides both the labels set in init and the flow onClick starts; a value other than Phone,
     * Facebook or Answer leaves the layout's labels and makes the main button do nothing.
     */
    private SecurityVerificationType verificationType;
    private String facebookId;
    /**
     * Created only on the first Facebook click and then reused; both Facebook result handlers show
     * or dismiss this same instance.
     */
    private LoadingDialog loadingDialog;

    /**
     * Holds this default only until init, which replaces it with the "code" extra.
     */
    private String countryCode = "966";
    private String phone;
    /**
     * The second link is opened after a successful Facebook or phone check; both links are passed
     * to the answer-form web view.
     */
    private String loginVerifyLink1;
    private String loginVerifyLink2;
    /**
     * Read from the "uid" extra, defaulting to 0; sent to the answer-form web view and to
     * queryGameRoom when a check fails.
     */
    private long userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security_verification);

        // Runs after setContentView because it writes to the laid-out text views and the toolbar.
        init();
    }


    /**
     * Underlines the secondary text so it reads as a link; this is only applied for the Phone and
     * Facebook types, where that text is shown.
     */
    private void setupAnswerLinkStyle() {
        verificationWithAnswerText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        verificationWithAnswerText.getPaint().setAntiAlias(true);
    }

    private void init() {
        // A missing "type" extra gives -1 here.
        verificationType = SecurityVerificationType.valueOf(getIntent().getIntExtra("type", -1));
        facebookId = getIntent().getStringExtra("facebook");
        countryCode = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");

        loginVerifyLink1 = getIntent().getStringExtra("loginVerifyLink1");
        loginVerifyLink2 = getIntent().getStringExtra("loginVerifyLink2");
        userId = getIntent().getLongExtra("uid", 0);

        commonToolbar.setToolbarClickListener(this);

        if (verificationType == SecurityVerificationType.Phone) {
            TextViewUtils.setText(verificationTipsText, R.string.string_verification_with_phone_tips);
            TextViewUtils.setText(verificationText, R.string.string_send_verification_code);
            TextViewUtils.setText(verificationWithAnswerText, R.string.string_verification_tips_with_no_phone);
            // For Phone and Facebook the secondary link offers the answer form as a fallback;
            // Answer hides it because its main button already opens that form.
            ViewVisibleUtils.setVisibleInVisible(verificationWithAnswerText, true);
            setupAnswerLinkStyle();
        } else if (verificationType == SecurityVerificationType.Facebook) {
            TextViewUtils.setText(verificationTipsText, R.string.string_verification_with_fb_tips);
            TextViewUtils.setText(verificationText, R.string.string_game_login_with_facebook);
            TextViewUtils.setText(verificationWithAnswerText, R.string.string_verification_tips_with_no_fb);
            ViewVisibleUtils.setVisibleInVisible(verificationWithAnswerText, true);
            setupAnswerLinkStyle();
        } else if (verificationType == SecurityVerificationType.Answer) {
            TextViewUtils.setText(verificationTipsText, R.string.string_verification_with_msg_tips);
            TextViewUtils.setText(verificationText, R.string.string_start_verification);
            ViewVisibleUtils.setVisibleInVisible(verificationWithAnswerText, false);
        }
    }


    @Override
    public void onNavigationClick() {
        // The back arrow leaves through exitPage, the same exit used after a phone result or a
        // matching Facebook id.
        exitPage();
    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @OnClick({
            R.id.id_verification_text,
            R.id.id_verification_tips_text_with_answer
    })
    public void onClick(View view) {
        // Returns early on a rapid repeat tap, on top of the debouncing listener set by the
        // binding class, so a flow is not launched twice.
        if (CheckUtils.isQuickClick()) return;

        switch (view.getId()) {
            case R.id.id_verification_text: {
                if (verificationType == SecurityVerificationType.Phone) {
                    SocialRouter.startPhoneBind(this, countryCode, phone, 6);
                } else if (verificationType == SecurityVerificationType.Facebook) {
                    // The dialog goes up before the auth screen opens and stays until a failed
                    // token result or the Facebook query result dismisses it.
                    if (CheckUtils.isNull(loadingDialog)) {
                        loadingDialog = LoadingDialog.createLoadingDialog(this);
                    }
                    LoadingDialog.showDialog(loadingDialog);
                    AuthActivityLauncher.openAuthActivity(this, getPageName(), LoginType.Facebook);
                } else if (verificationType == SecurityVerificationType.Answer) {
                    // For Answer, the main button and the secondary link open the same web view.
                    WebLinkLauncher.openWebViewWithLoginVerify(this, loginVerifyLink1, loginVerifyLink2, userId);
                }
            }
            break;
            // The secondary link opens the answer form whatever the verification type.
            case R.id.id_verification_tips_text_with_answer: {
                WebLinkLauncher.openWebViewWithLoginVerify(this, loginVerifyLink1, loginVerifyLink2, userId);
            }
        }
    }

    @Subscribe
    public void onAuthTokenResult(AuthTokenResult result) {
        AuthLogger.logAuthDebug("Bind onAuthTokenResult:" + result);
        // Only results tagged with this page's name are handled, since other screens get the same
        // events.
        if (result.isSenderEqualTo(getPageName())) {
            // A failed token dismisses the dialog; a successful token for a login type other than
            // Facebook leaves the dialog as it is.
            if (result.flag) {
                LoginType loginType = result.getLoginType();
                if (LoginType.Facebook == loginType) {
                    LoadingDialog.showDialog(loadingDialog);
                    // Tagged with this page's name so the reply reaches onFacebookQueryResult
                    // below.
                    AccountApi.queryFacebook(getPageName(), result.getAuthToken());
                }
            } else {
                LoadingDialog.dismissDialog(loadingDialog);
            }
        }
    }

    @Subscribe
    public void onFacebookQueryResult(FacebookQueryHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                // If the queried fbOid equals the "facebook" extra, link two opens and the page
                // exits. Otherwise the game room is requested and a failure toast shows, and the
                // page stays open for another try.
                if (CheckUtils.isEqual(result.fbOid, facebookId)) {
                    WebLinkLauncher.openWebLink(this, loginVerifyLink2);
                    exitPage();
                } else {
                    GameApiRequests.queryGameRoom(getPageName(), userId);
                    ToastUtils.showToastRes(R.string.string_verify_failed);
                }
            } else {
                ErrorMessageUtils.showErrorCode(result.errorCode);
            }
        }
    }


    @Subscribe
    public void onPhoneVerifyEvent(PhoneVerifyEvent event) {
        // Unlike the Facebook handlers, this reacts to every PhoneVerifyEvent without checking a
        // sender; both outcomes end with exitPage.
        if(event.isSuccess) {
            WebLinkLauncher.openWebLink(this, loginVerifyLink2);
        } else {
            GameApiRequests.queryGameRoom(getPageName(), userId);
        }
        exitPage();
    }

    @Subscribe
    public void onPhoneVerifySuccessEvent(PhoneVerifySuccessEvent event) {
        // Closes with finish rather than exitPage.
        finish();
    }
}

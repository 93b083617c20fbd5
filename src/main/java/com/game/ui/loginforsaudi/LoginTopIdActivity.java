/*
 * Handles sign-in by account ID and password: it binds the form views, fills them from stored user
 * data, checks the password length on submit and sends a login request tagged with this page's
 * name. Results arrive as bus events in the @Subscribe methods, which ignore results sent for
 * other pages and then finish sign-in, open a security verification screen, show a forbid or error
 * dialog, or report a failure statistic. The accountId, password and loginJson fields are written
 * when a login is submitted or a verification is required, and read later when a phone
 * verification success event arrives. The fromOutside intent flag chooses between toolbar and
 * title and decides whether back navigation leaves the page.
 */
package com.game.ui.loginforsaudi;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import account.LoginAccountHelper;

import app.analytics.EventTracker;

import app.api.AuthApi;
import app.api.StatReporter;

import app.game.GameApiRequests;

import base.auth.model.AuthResult;
import base.auth.model.AuthResultType;
import base.auth.model.AuthTokenResult;
import base.auth.model.BigDataPoint;
import base.auth.model.LoginType;
import base.auth.model.PhoneVerifySuccessEvent;
import base.auth.model.StatPoint;
import base.auth.library.mobile.ThirdLoginBackEvent;
import base.auth.utils.AuthActivityLauncher;
import base.common.utils.CheckUtils;
import base.sys.activity.auth.BaseLoginActivity;
import base.sys.router.SocialRouter;
import base.sys.test.TestApiChangeActivity;
import base.sys.utils.MeExtendHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.AppFunExceptionTypeEnum;
import com.game.model.LoginVerifyBean;
import com.game.model.SecurityVerificationType;
import com.game.model.event.SwitchAccountEvent;
import com.game.model.event.ThirdAccountLoginEvent;
import com.game.net.apihandler.GameConfigHandler;
import com.game.sys.ApkUpdateUtils;
import com.game.ui.dialog.ForgetPwdDialog;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.GameProcessUtils;
import com.game.util.SocialLoginHandler;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.md.dialog.ForbidDialogs;
import com.lanvalix.md.dialog.LoadingDialogManager;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.net.handler.account.AuthAuthSecretInSocialHandler;
import com.lanvalix.net.handler.account.AuthFacebookHandler;
import com.lanvalix.net.handler.account.AuthHandlerResult;
import com.lanvalix.net.handler.auth.LoginWithTopidHandler;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.lanvalix.net.utils.ForbidEventResult;
import com.squareup.otto.Subscribe;

import logging2.GameLog;

import debug.DebugSwitch;

import json.JsonBuilder;
import json.JsonReader2;

import widget.md.view.layout.CommonToolbar;
import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Implements the toolbar click listener so the toolbar's navigation button reaches
 * onNavigationClick.
 */
public class LoginTopIdActivity extends BaseLoginActivity implements CommonToolbar.OnToolbarClickListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_toptop_id_et)
    EditText toptopIdEt;

    @BindView(R.id.id_password_et)
    EditText toptoppwdEt;

    @BindView(R.id.id_phone_next)
    TextView loginNextBtn;

    @BindView(R.id.id_phone_verification_password_show_iv)
    ImageView passwordShowIv;

    @BindView(R.id.id_login_title)
    TextView loginTitle;

    @BindView(R.id.id_forgot_pwd)
    TextView forgotPwd;

    /**
     * Login payload taken from the verification bean in onLoginWithTopidHandler; stays null until
     * a verification path is reached, and onPhoneVerifySuccessEvent does nothing while it is null.
     */
    private JsonReader2 loginJson;

    /**
     * Trimmed ID captured in submitLogin and passed again to SocialLoginHandler after phone
     * verification.
     */
    private String accountId;

    /**
     * Password exactly as typed, untrimmed, kept for the same follow-up login as accountId.
     */
    private String password;

    /**
     * Read from the isFromOut extra; when true the toolbar is hidden, the title shown, and back
     * keys and toolbar navigation do not leave the page.
     */
    private boolean fromOutside;

    /**
     * Read from the flag extra, defaulting to true; it shows the forgot-password link and picks
     * the sign-in statistics events over the bind ones.
     */
    private boolean signInMode;

    /**
     * Read from the source extra, defaulting to -2, and forwarded unchanged to the login request.
     */
    private int source;

    /**
     * Uses the eye icon's selected state as the visibility flag: selected shows plain text,
     * unselected masks it.
     */
    private void togglePasswordVisibility() {
        if (CheckUtils.isNotNull(passwordShowIv)) {
            boolean flag = !passwordShowIv.isSelected();
            ViewUtil.setSelect(passwordShowIv, flag);
            toptoppwdEt.setTransformationMethod(flag ?
                    HideReturnsTransformationMethod.getInstance() :
                    PasswordTransformationMethod.getInstance());
            // After switching the transformation method the text is set again and the cursor
            // placed with TextViewUtils.setSelection, so the field redraws in the new mode with
            // the cursor positioned.
            String pwd = toptoppwdEt.getText().toString();
            toptoppwdEt.setText(pwd);
            TextViewUtils.setSelection(toptoppwdEt);
        }
    }

    /**
     * Validates and sends the login; the reply is handled in onLoginWithTopidHandler, which also
     * dismisses the loading dialog shown here. The ID is not checked here beyond the Next button
     * being enabled only when both fields are non-blank.
     */
    private void submitLogin() {
        KeyboardUtils.hideKeyBoard(this, toptopIdEt);
        KeyboardUtils.hideKeyBoard(this, toptoppwdEt);
        final String pwd = toptoppwdEt.getText().toString();
        // The allowed length is 6 to 20 characters inclusive: a 5-character password is rejected
        // with a toast, while 6 or 20 pass.
        if (CheckUtils.isBlank(pwd) || pwd.length() < 6 || pwd.length() > 20) {
            ToastUtils.showToastRes(R.string.password_length);
            return;
        }

        if (!DebugSwitch.isNetworkAvailable()) {
            ToastUtils.showToastRes(R.string.string_network_unavailable);
            return;
        }

        toggleLoading(true, false);

        // Stored in fields so that a later phone verification can repeat the login with the same
        // values; the ID is trimmed, the password is not.
        accountId = toptopIdEt.getText().toString().trim();
        this.password = toptoppwdEt.getText().toString();

        // The page name is the sender, which the result handlers compare against to drop replies
        // meant for other pages.
        AuthApi.loginWithTopid(getPageName(),  accountId, password, source);

    }

    /**
     * Reports only results sent by this page that failed and whose error code does not ask for a
     * social account registration; the login type is written as its numeric value.
     */
    private void reportLoginFailure(BaseResult result, LoginType type) {
        if (result.isSenderEqualTo(getPageName()) &&
                !result.flag &&
                !RestApiError.isNeedRegisterSocialAccount(result.errorCode)) {
            JsonBuilder builder = new JsonBuilder();
            builder.putString("msg", "登录接口调用失败");
            builder.putInt("errorCode", result.errorCode);
            builder.putInt("loginType", type.value());
            StatReporter.reportAppException(AppFunExceptionTypeEnum.ThirdLoginOtherException, builder.build().toString());
        }
    }

    /**
     * Must run after setContentView, since ButterKnife.bind looks up views in the layout, and
     * after fromOutside and signInMode are read, since both are used here.
     */
    private void initView() {
        ButterKnife.bind(this);

        commonToolbar.setToolbarClickListener(this);
        ToolbarHelper.setCommonToolbarTitleRes(commonToolbar, R.string.string_sign_in_with_id);
        ViewVisibleUtils.setVisibleGone(forgotPwd, signInMode);
        GameProcessUtils.killGameProcess(this);



        // Styles the ID field at 18sp bold once its trimmed text is non-empty and 16sp normal
        // otherwise, so whitespace-only input keeps the plain style.
        toptopIdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    toptopIdEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    toptopIdEt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    toptopIdEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    toptopIdEt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                String Id = toptopIdEt.getText().toString();
                String pwd = toptoppwdEt.getText().toString();
                // Both fields are re-read on every edit, so typing in either field updates the
                // Next button from the current state of both.
                boolean enable = CheckUtils.isNotBlank(pwd) && CheckUtils.isNotBlank(Id)
                        ? true : false;
                ViewUtil.setEnabled(loginNextBtn, enable);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same styling as the ID field, but judged on the untrimmed length, so a single space
        // already switches to 18sp bold.
        toptoppwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    toptoppwdEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    toptoppwdEt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    toptoppwdEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    toptoppwdEt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                String Id = toptopIdEt.getText().toString();
                String pwd = toptoppwdEt.getText().toString();
                boolean enable = CheckUtils.isNotBlank(pwd) && CheckUtils.isNotBlank(Id)
                        ? true : false;

                ViewUtil.setEnabled(loginNextBtn, enable);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Starts masked, matching the unselected eye icon that togglePasswordVisibility reads.
        toptoppwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // Disabled first; the setText calls below fire the watchers, which enable the button again
        // when both prefilled values are non-blank.
        ViewUtil.setEnabled(loginNextBtn, false);

        long topId = MeExtendHelper.getTopId();
        // A stored ID of zero means none; otherwise it is written as a decimal string, e.g. 12345
        // becomes "12345".
        if (!CheckUtils.isZeroLong(topId)) {
            toptopIdEt.setText(topId + "");
            TextViewUtils.setSelection(toptopIdEt);
        }

        if (CheckUtils.isNotBlank(MeExtendHelper.getUserPwd())) {
            toptoppwdEt.setText(MeExtendHelper.getUserPwd());
        }

        if (fromOutside) {
            ViewVisibleUtils.setVisibleGone(commonToolbar, false);
            ViewVisibleUtils.setVisibleGone(loginTitle, true);
        }else {
            ViewVisibleUtils.setVisibleGone(commonToolbar, true);
            ViewVisibleUtils.setVisibleGone(loginTitle, false);
        }


        // setFlags replaces all paint flags with the underline flag alone, so anti-aliasing is
        // turned back on after it; reversing the two calls would leave it off.
        forgotPwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        forgotPwd.getPaint().setAntiAlias(true);


        if (signInMode) {
            BigDataPoint.statEvent(BigDataPoint.user_signin_topidsignin_show);
        } else {
            BigDataPoint.statEvent(BigDataPoint.user_bind_topidsignin_show);
        }
    }


    /**
     * Rapid clicks are dropped before dispatch; the Next button logs the sign-in or bind click
     * event before submitting.
     */
    @OnClick({R.id.id_phone_verification_password_show_iv, R.id.id_phone_next,R.id.id_forgot_pwd})
    public void onclick(View view) {
        if (CheckUtils.isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.id_phone_verification_password_show_iv:
                togglePasswordVisibility();
                break;
            case R.id.id_phone_next:
                if (signInMode) {
                    BigDataPoint.statEvent(BigDataPoint.user_signin_topidsignin_click);
                } else {
                    BigDataPoint.statEvent(BigDataPoint.user_bind_topidsignin_click);
                }
                submitLogin();
                break;
            case R.id.id_forgot_pwd:
                ForgetPwdDialog.show(getSupportFragmentManager());
                break;
            case R.id.id_login_change_ip_tv:
                TestApiChangeActivity.start(this);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when fromOutside is set, which matches the toolbar being hidden in that mode.
     */
    @Override
    public void onNavigationClick() {
        if (!fromOutside) {
            KeyboardUtils.hideKeyBoard(this, toptopIdEt);
            KeyboardUtils.hideKeyBoard(this, toptoppwdEt);
            exitPage();
        }

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    /**
     * The loading dialog is keyed by the signin_loading string, and the same string is passed to
     * dismiss it; flag is forwarded only when showing.
     */
    @Override
    protected void toggleLoading(boolean show, boolean flag) {
        if (show) {
            LoadingDialogManager.showLoading(getString(R.string.signin_loading), this, flag);
        } else {
            LoadingDialogManager.dismissLoading(getString(R.string.signin_loading));
        }
    }

    /**
     * Any game config result leads to the forced update check; the config request is made in
     * onCreate and onNewIntent.
     */
    @Subscribe
    public void onApkUpdateInfo(GameConfigHandler.Result result) {
        ApkUpdateUtils.showForcedUpdate(this);
    }

    @Override
    @Subscribe
    public void onAuthFacebookResult(AuthFacebookHandler.Result result) {
        super.onAuthFacebookResult(result);

        // After the base handling, a failed Facebook result is reported as a third-party exception
        // with its error code and type value.
        if (LoginType.Facebook == result.loginType) {
            if (!result.flag) {
                JsonBuilder builder = new JsonBuilder();
                builder.putString("msg", "fb登录异常").putInt("errorCode", result.errorCode)
                        .putInt("loginType", result.loginType.value());
                StatReporter.reportAppException(AppFunExceptionTypeEnum.ThirdLoginThirdException, builder.build().toString());
            }

        }
    }

    @Override
    @Subscribe
    public void onAuthHandlerResult(AuthHandlerResult result) {
        super.onAuthHandlerResult(result);
        // Uses the result's own login type for the failure report.
        reportLoginFailure(result, result.loginType);
    }

    @Override
    @Subscribe
    public void onAuthResult(AuthResult result) {
        super.onAuthResult(result);

        // Only a Facebook authorization that was cancelled records the cancel statistic.
        if (LoginType.Facebook == result.loginType && AuthResultType.CANCEL == result.authResultType) {
            StatPoint.startRegister(StatPoint.facebook_auth_cancle);
        }
    }

    @Override
    @Subscribe
    public void onAuthSignInSocialHandler(AuthAuthSecretInSocialHandler.Result result) {
        super.onAuthSignInSocialHandler(result);
        // The login type is fixed to Facebook for this result.
        reportLoginFailure(result, LoginType.Facebook);
    }

    @Override
    @Subscribe
    public void onAuthTokenResult(AuthTokenResult result) {
        super.onAuthTokenResult(result);

        // Only a successful Facebook token records the confirm statistic.
        if (LoginType.Facebook == result.getLoginType() && result.flag) {
            StatPoint.startRegister(StatPoint.facebook_auth_confirm);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar settings are applied before super.onCreate, and the layout is set before
        // initView binds views from it.
        useMicoStatusBar = false;
        ActivityUiHelper.setTranslucentStatus(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_for_saudi);
        fromOutside = getIntent().getBooleanExtra("isFromOut", false);

        // Fetches game config; the reply triggers onApkUpdateInfo.
        GameApiRequests.getGameConfig(true, true, true);
        String content = this.getIntent().getStringExtra("content");
        String time = this.getIntent().getStringExtra("time");
        String btnStr = this.getIntent().getStringExtra("clickStr");
        String url = this.getIntent().getStringExtra("url");
        signInMode = this.getIntent().getBooleanExtra("flag", true);
        source = this.getIntent().getIntExtra("source", -2);
        // The forbid screen opens when either text is present, e.g. a time alone with no content
        // still opens it.
        if (CheckUtils.isNotBlank(content) || CheckUtils.isNotBlank(time)) {
            ForbidDialogs.startForbidActivity(this, content, time, btnStr, url);
        }

        initView();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loading dialog so it does not stay on screen after the page is gone.
        toggleLoading(false,false);
        super.onDestroy();
    }

    @Subscribe
    public void onForbidEventResult(ForbidEventResult result) {
        String content = result.forbidContent;
        String time = result.forbidTime;
        String btnStr = result.btnStr;
        String url = result.btnClickLink;
        // Same rule as the intent extras in onCreate: content or time alone is enough to open the
        // forbid screen.
        if (CheckUtils.isNotBlank(content) || CheckUtils.isNotBlank(time)) {
            ForbidDialogs.startForbidActivity(this, content, time, btnStr, url);
        }
    }

    @Subscribe
    public void onGameEvent(GameEvent event) {
        if (event.isMatchEvent(GameEventType.CLOSE_LOGIN_PAGE)) {
            exitPage();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With fromOutside set, back returns false without calling super, so this activity does
        // not start its own back handling; otherwise exitPage runs and the key still goes to
        // super.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (fromOutside) {
                return false;
            } else {
                exitPage();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Drops results sent for other pages, then dismisses loading. On success a safe device signs
     * in directly, while otherwise the verification bean picks phone (type 0), Facebook (type 1)
     * or security answer (type 2); each needs both verify links, and any other case shows an error
     * dialog.
     */
    @Subscribe
    public void onLoginWithTopidHandler(LoginWithTopidHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        toggleLoading(false, false);
        if (result.flag) {
            //直接登录不用验证码
            if (result.isSafeDevice) {
                // A safe-device result without user info cannot finish sign-in, so only the error
                // dialog is shown.
                if (CheckUtils.isNull(result.userInfo)) {
                    ErrorTipUtils.showErrorDialog(result.errorCode, true);
                } else {
                    LoginAccountHelper.saveLoginAccount(false, result.userInfo.getUserId());
                    SwitchAccountEvent.post();
                    //用户数据统计（用户登录）
                    EventTracker.trackEvent("login");
                    SocialRouter.updateUserInfo(result.userInfo);

                    SocialRouter.startAddFriend(this);

                    StatPoint.startRegister(StatPoint.login_page_click_check_success);
                }
            } else if (CheckUtils.isNotNull(result.loginVerifyBean)) {
                // 选择某一种方式验证
                long uid = CheckUtils.isNotNull(result.userInfo) ? result.userInfo.getUid() : 0;
                LoginVerifyBean loginVerifyBean = result.loginVerifyBean;
                // Stored for every verification type, before the type is checked, so
                // onPhoneVerifySuccessEvent can finish the login later.
                loginJson = loginVerifyBean.loginJson;
                if (loginVerifyBean.type == 0 && CheckUtils.isValidString(loginVerifyBean.phoneNum) && CheckUtils.isValidString
                        (result.loginVerifyBean.loginVerifyLink1) && CheckUtils.isValidString(result.loginVerifyBean.loginVerifyLink2)) {
                    String areaCode = "";
                    String phoneNum = result.loginVerifyBean.phoneNum;
                    //获取手机区号
                    if (phoneNum.contains("-")) {
                        areaCode = result.loginVerifyBean.phoneNum.substring(0, result.loginVerifyBean.phoneNum.indexOf("-"));
                        phoneNum = result.loginVerifyBean.phoneNum.substring(result.loginVerifyBean.phoneNum.indexOf("-") + 1);
                    }
                    GameNavigator.startAccountSecurityVerification(this, SecurityVerificationType.Phone.value(), "", areaCode, phoneNum, result
                            .loginVerifyBean.loginVerifyLink1, result.loginVerifyBean.loginVerifyLink2, uid);
                } else if (loginVerifyBean.type == 1 && CheckUtils.isValidString(loginVerifyBean.fbOid) && CheckUtils.isValidString(result
                        .loginVerifyBean.loginVerifyLink1) && CheckUtils.isValidString(result.loginVerifyBean.loginVerifyLink2)) {
                    GameNavigator.startAccountSecurityVerification(this, SecurityVerificationType.Facebook.value(), result.loginVerifyBean
                            .fbOid, "", "", result.loginVerifyBean.loginVerifyLink1, result.loginVerifyBean.loginVerifyLink2, uid);
                } else if (loginVerifyBean.type == 2 && CheckUtils.isValidString(loginVerifyBean.loginVerifyLink1) && CheckUtils
                        .isValidString(result.loginVerifyBean.loginVerifyLink2)) {
                    GameNavigator.startAccountSecurityVerification(this, SecurityVerificationType.Answer.value(), "", "", "", result
                            .loginVerifyBean.loginVerifyLink1, result.loginVerifyBean.loginVerifyLink2, uid);
                } else {
                    ErrorTipUtils.showErrorDialog(result.errorCode, true);
                }

            } else {
                ErrorTipUtils.showErrorDialog(result.errorCode, true);
            }
        } else {
            GameLog.logDebug("result.errorCode: " + result.errorCode);
            // A forbid dialog is shown only when the error code counts as this kind of user error
            // and forbid content or time is present; otherwise the generic error dialog is shown.
            if (ErrorTipUtils.isUserUglyError(result.errorCode)
                    && (CheckUtils.isNotBlank(result.forbidContent) || CheckUtils.isNotBlank(result.forbidTime))) {
                SocialRouter.showPhoneAuthDialog(this, result.forbidContent,
                        result.forbidTime, result.btnStr, result.btnClickLink);
            } else {
                // For any of the three wrong-password codes the password field is cleared, which
                // also disables Next through its watcher, before the error dialog.
                if (RestApiError.PASSWORD_WRONG.getErrorCode() == result.errorCode
                        || RestApiError.ERROR_PASSWORD.getErrorCode() == result.errorCode
                        || RestApiError.PHONE_LOGIN_PASSWORD_ERROR.getErrorCode() == result.errorCode) {
                    TextViewUtils.setText(toptoppwdEt, "");
                }
                ErrorTipUtils.showErrorDialog(result.errorCode, true);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Requests config again, reopens the forbid screen when the extras carry forbid text, and
        // applies the toolbar or title choice again, as onCreate and initView do.
        super.onNewIntent(intent);
        fromOutside = getIntent().getBooleanExtra("isFromOut", false);

        GameApiRequests.getGameConfig(true, true, true);
        String content = intent.getStringExtra("content");
        String time = intent.getStringExtra("time");
        String btnStr = this.getIntent().getStringExtra("clickStr");
        String url = this.getIntent().getStringExtra("url");
        if (CheckUtils.isNotBlank(content) || CheckUtils.isNotBlank(time)) {
            ForbidDialogs.startForbidActivity(this, content, time, btnStr, url);
        }

        if (fromOutside) {
            ViewVisibleUtils.setVisibleGone(commonToolbar, false);
            ViewVisibleUtils.setVisibleGone(loginTitle, true);
        }else {
            ViewVisibleUtils.setVisibleGone(commonToolbar, true);
            ViewVisibleUtils.setVisibleGone(loginTitle, false);
        }
    }

    @Subscribe
    public void onPhoneVerifySuccessEvent(PhoneVerifySuccessEvent event) {
        // Acts only when a verification payload was stored, completing the login with the ID and
        // password saved at submit time.
        if (CheckUtils.isNotNull(event) && CheckUtils.isNotNull(loginJson)) {
            SocialLoginHandler.handleLoginResult(this, loginJson, accountId, password);
        }
    }

    @Subscribe
    public void onThirdAccountLoginEvent(ThirdAccountLoginEvent event) {
        if (CheckUtils.isNotNull(event)) {
            // Opens third-party authorization with this page's name as the sender, for the login
            // type carried by the event.
            AuthActivityLauncher.openAuthActivity(this, getPageName(), event.getLoginType());
        }
    }

    @Subscribe
    public void onThirdLoginBackEvent(ThirdLoginBackEvent event) {
        // Dismisses the loading dialog and shows it again with flag set to true.
        toggleLoading(false, true);
        toggleLoading(true, true);
    }
}

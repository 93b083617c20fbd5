/*
 * Lets the user confirm their current password before changing it, or reach a recovery route when
 * it is forgotten. Typing enables the next button once the input is long enough; tapping it sends
 * a password check whose answer arrives later through the event handlers here. The forgot-password
 * link branches on whether a phone number, a Facebook account, both or neither are stored in the
 * user's preferences, then starts a Facebook login or a phone check. Each result handler ignores
 * events sent for another page name, and the shared loading dialog is shown before a request and
 * dismissed by the handler that receives its result.
 */
package com.lanvalix.md.login.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import base.auth.model.AuthTokenResult;
import base.auth.model.LoginType;
import base.auth.utils.AuthActivityLauncher;
import base.auth.utils.AuthLogger;
import base.common.utils.CheckUtils;
import base.sys.router.SocialRouter;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.net.apihandler.account.CheckPwdHandler;
import com.game.ui.dialog.NoBindTipsDialog;
import com.game.ui.dialog.RetrievePasswordDialog;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.handler.FacebookQueryHandler;
import com.lanvalix.net.handler.account.PhoneCheckHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import app.api.AccountApi;
import app.api.AuthApi;
import app.game.GameApiRequests;

import bus.event.FlagPairEvent;

import logging2.GameLog;

import widget.md.view.layout.CommonToolbar;
import widget.ui.textview.MicoEditText;
import widget.ui.utils.KeyboardAdapterUtils;
import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 重置密码界面
 */
public class ResetPasswordActivity extends MDBaseActivity implements CommonToolbar.OnToolbarClickListener {
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_phone_verification_password_et)
    MicoEditText passwordEt;

    @BindView(R.id.id_phone_verification_password_show_iv)
    ImageView passwordShowIv;

    @BindView(R.id.id_phone_verification_forgot_password_tv)
    TextView forgotPwdTv;

    @BindView(R.id.id_phone_next)
    TextView nextStepView;

    @BindView(R.id.id_progress)
    ProgressBar progressBar;

    @BindView(R.id.id_scroll_view)
    ScrollView scrollView;

    /**
     * Created once in initView and reused for every request; callers still null-check it before
     * showing it.
     */
    private LoadingDialog progressDialog;

    private void initView() {
        commonToolbar.setToolbarClickListener(this);
        ToolbarHelper.setCommonToolbarTitleRes(commonToolbar, R.string.string_change_pwd);

        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String password = passwordEt.getText().toString();
                // Same rule as in onCheckPwdHandler: "abc12" (5 characters) leaves the button
                // disabled and "abc123" enables it, while a value CheckUtils counts as blank stays
                // disabled at any length.
                if (CheckUtils.isNotBlank(password) && password.length() >= 6) {
                    ViewUtil.setEnabled(nextStepView, true);
                } else {
                    ViewUtil.setEnabled(nextStepView, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Starts masked, which matches the icon's initial unselected state that
        // togglePasswordVisibility reads.
        passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        ViewUtil.setOnClickListener(passwordShowIv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePasswordVisibility();
            }
        });
        ViewUtil.setOnClickListener(forgotPwdTv, new RecyclerItemClickListener(this) {
            @Override
            public void onClick(View v) {
                onForgotPasswordClick();
            }
        });
        ViewUtil.setOnClickListener(nextStepView, new RecyclerItemClickListener(this) {
            @Override
            public void onClick(View v) {
                onNextStepClick();
            }
        });
        progressDialog = LoadingDialog.createLoadingDialog(this);
        KeyboardAdapterUtils.changeScrollViewHeight(this, scrollView);
    }

    private void togglePasswordVisibility() {
        if (CheckUtils.isNotNull(passwordShowIv)) {
            // The icon's selected state is the only record of visibility, so flipping it decides
            // which transformation to apply.
            boolean shown = !passwordShowIv.isSelected();
            ViewUtil.setSelect(passwordShowIv, shown);
            if (shown) {
                passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            String str = passwordEt.getText().toString();
            // Setting the text again makes the new transformation take effect, but it also moves
            // the cursor, so the selection is set again on the next line.
            passwordEt.setText(str);
            TextViewUtils.setSelection(passwordEt);
        }
    }

    private void onForgotPasswordClick() {
        KeyboardUtils.hideKeyBoard(this, passwordEt);

        String facebookId = MeExtendPref.getFacebookOid();
        String userMobileOid = MeExtendPref.getUserMobileOid();
        // The four branches cover every blank or non-blank combination of the two stored ids, so
        // exactly one runs.
        if (CheckUtils.isBlank(userMobileOid) && CheckUtils.isBlank(facebookId)) {
            // 没有绑定手机号也没有绑定FB
            NoBindTipsDialog.newInstance(getSupportFragmentManager());
        } else if (CheckUtils.isBlank(userMobileOid) && CheckUtils.isNotBlank(facebookId)) {
            // 没有绑定手机号只绑定了FB
            if (CheckUtils.isNotNull(progressDialog)) {
                LoadingDialog.showDialog(progressDialog);
            }
            // The dialog stays up until onAuthTokenResult or onFacebookQueryResult dismisses it.
            AuthActivityLauncher.openAuthActivity(this, getPageName(), LoginType.Facebook);
        } else if (CheckUtils.isNotBlank(userMobileOid) && CheckUtils.isBlank(facebookId)) {
            // 只绑定了手机号没有绑定FB
            if (CheckUtils.isNotNull(progressDialog)) {
                LoadingDialog.showDialog(progressDialog);
            }
            String areaCode = "";
            // Splits at the first dash only: "12-345" gives area code "12" and number "345",
            // "1-2-3" gives "1" and "2-3", and a value with no dash is sent whole with an empty
            // area code.
            if (userMobileOid.contains("-")) {
                areaCode = userMobileOid.substring(0, userMobileOid.indexOf("-"));
                userMobileOid = userMobileOid.substring(userMobileOid.indexOf("-") + 1);
            }
            // The answer comes back in onPhoneCheckResult, matched by this page name.
            AuthApi.checkPhone(getPageName(), areaCode, userMobileOid);
        } else if (CheckUtils.isNotBlank(userMobileOid) && CheckUtils.isNotBlank(facebookId)) {
            // 绑定了手机号和FB
            RetrievePasswordDialog.showRetrievePassword(getSupportFragmentManager());
        }
    }

    private void onNextStepClick() {
        KeyboardUtils.hideKeyBoard(this, passwordEt);
        // The password is trimmed here but its length is checked untrimmed, so "abcde " enables
        // the button yet sends "abcde".
        GameApiRequests.checkPassword(getPageName(), passwordEt.getText().toString().trim());
        // Disabled so the check can't be sent twice; onCheckPwdHandler restores the state from the
        // current input.
        nextStepView.setEnabled(false);
        ViewVisibleUtils.setVisibleGone(progressBar, true);
    }

    @Override
    public void onNavigationClick() {
        exitPage();
    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.showKeyBoardOnStart(passwordEt);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handles the recovery dialog's choice: secondFlag is tested first, so if both flags are set
     * the Facebook route wins over the phone route.
     */
    @Subscribe
    public void onRetrievePasswordEvent(FlagPairEvent event) {
        GameLog.logDebug("resetpwd RetrievePasswordEvent");
        if (CheckUtils.isNull(event)) {
            return;
        }
        if (event.secondFlag) {
            if (CheckUtils.isNotNull(progressDialog)) {
                LoadingDialog.showDialog(progressDialog);
            }
            GameLog.logDebug("resetpwd RetrievePasswordEvent facebook");
            AuthActivityLauncher.openAuthActivity(ResetPasswordActivity.this, getPageName(), LoginType.Facebook);
        } else if (event.firstFlag) {
            String userMobileOid = MeExtendPref.getUserMobileOid();
            if (CheckUtils.isNotNull(progressDialog)) {
                LoadingDialog.showDialog(progressDialog);
            }
            String areaCode = "";
            // Same first-dash split as in onForgotPasswordClick.
            if (userMobileOid.contains("-")) {
                areaCode = userMobileOid.substring(0, userMobileOid.indexOf("-"));
                userMobileOid = userMobileOid.substring(userMobileOid.indexOf("-") + 1);
            }
            GameLog.logDebug("resetpwd RetrievePasswordEvent phonenumber");
            AuthApi.checkPhone(getPageName(), areaCode, userMobileOid);
        }
    }

    @Subscribe
    public void onAuthTokenResult(AuthTokenResult result) {
        AuthLogger.logAuthDebug("Bind onAuthTokenResult:" + result);
        GameLog.logDebug("resetpwd AuthTokenResult");
        // Only results sent for this page are handled; a failed login closes the dialog, and a
        // successful Facebook login moves on to a Facebook account query.
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                LoginType loginType = result.getLoginType();
                if (LoginType.Facebook == loginType) {
                    GameLog.logDebug("resetpwd AuthTokenResult success");
                    AccountApi.queryFacebook(getPageName(), result.getAuthToken());
                }
            } else {
                GameLog.logDebug("resetpwd AuthTokenResult error");
                LoadingDialog.dismissDialog(progressDialog);
            }
        }
    }

    @Subscribe
    public void onFacebookQueryResult(FacebookQueryHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Closed before the result is checked, so the dialog is gone on every outcome,
            // including an id mismatch that shows nothing further.
            LoadingDialog.dismissDialog(progressDialog);
            GameLog.logDebug("resetpwd FacebookQueryHandler");
            if (result.flag) {
                String facebookId = MeExtendPref.getFacebookOid();
                // Continues only when the account just logged in matches the Facebook id stored
                // for this user.
                if (CheckUtils.isEqual(result.fbOid, facebookId)) {
                    GameLog.logDebug("resetpwd FacebookQueryHandler success");
                    SocialRouter.startPhoneAuth(ResetPasswordActivity.this, 4);
                }
            } else {
                GameLog.logDebug("resetpwd FacebookQueryHandler error");
                ErrorTipUtils.showErrorDialog(result.errorCode, true);
            }
        }
    }

    @Subscribe
    public void onPhoneCheckResult(PhoneCheckHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            AuthLogger.logAuthDebug("PhoneAuthNumCheck resultStatus:"+ result.resultStatus);
            LoadingDialog.dismissDialog(progressDialog);
            if (result.flag) {
                // Only status 1 opens phone binding with the returned prefix and number; any other
                // successful status shows the not-registered toast.
                if (result.resultStatus == 1) {
                    SocialRouter.startPhoneBind(ResetPasswordActivity.this, result.prefix, result.number, 4);
                } else {
                    ToastUtils.showToastRes(R.string.string_no_register_with_phone);
                }
            } else {
                ErrorTipUtils.showErrorDialog(result.errorCode, true);
            }
        }
    }

    @Subscribe
    public void onCheckPwdHandler(CheckPwdHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        String password = passwordEt.getText().toString();
        // Re-enables the button that onNextStepClick disabled, using the input as it is now rather
        // than as it was when sent.
        if (CheckUtils.isNotBlank(password) && password.length() >= 6) {
            nextStepView.setEnabled(true);
        } else {
            nextStepView.setEnabled(false);
        }
        ViewVisibleUtils.setVisibleGone(progressBar, false);
        // A failed request shows the error code; a successful one either moves on to phone auth
        // or, when havePwd is false, clears the field and reports a wrong password.
        if (!result.flag) {
            ErrorTipUtils.showErrorDialog(result.errorCode, true);
        } else if (result.havePwd) {
            SocialRouter.startPhoneAuth(this, 4);
        } else {
            TextViewUtils.setText(passwordEt, "");
            ToastUtils.showToastRes(R.string.signin_password_wrong);
        }
    }
}

/*
 * A phone-login password screen whose behaviour is chosen by the integer PHONE_AUTH_TAG intent
 * extra. Tag 1 signs in with a stored password, tags 2 and 7 set a first password, tags 3 and 8
 * send a new password with the verification code, and tag 4 calls setPassword. initView reads the
 * extras, binds the views, installs the text watchers that enable the next button, and adapts
 * titles, hints and the confirm field to the tag. submitPassword validates input per tag and
 * starts the matching request. The protected on... methods receive the results and bus events,
 * matched to this page by getPageName(). The fields filled by initView are shared by every later
 * callback, so it has to run first.
 */
package com.lanvalix.md.login.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.analytics.EventTracker;
import app.api.AuthApi;
import app.api.StatReporter;

import base.auth.library.mobile.PhoneAuthEvent;
import base.auth.library.mobile.PhoneBaseAuthActivity;
import base.auth.model.AuthUser;
import base.auth.model.BigDataPoint;
import base.auth.model.LoginType;
import base.auth.model.StatPoint;
import base.auth.utils.AuthLogger;
import base.auth.utils.EditTextHelper;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.auth.PhoneLoginOrRegisterType;
import base.sys.router.SocialRouter;
import base.sys.utils.SamsungBugFixUtils;

import com.game.friends.android.R;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.net.handler.account.AuthAuthSecretInPwPhoneHandler;
import com.lanvalix.net.handler.account.AuthLoginOrRegisterWithPhoneHandler;
import com.lanvalix.net.utils.ErrorTipUtils;

import widget.ui.textview.MicoEditText;
import widget.ui.utils.KeyboardAdapterUtils;
import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public abstract class PhoneBaseAuthPasswordActivity extends PhoneBaseAuthActivity {
    protected TextView nextTv;
    protected View nextLayout;
    protected View phoneNextView;
    protected TextView forgotPasswordTv;
    protected View sendVerifyCodeNextView;

    /**
     * phoneNumber, countryCode, verifyCode, userId and phoneAuthTag come from the intent extras
     * "num", "code", "vercode", "userId" and "PHONE_AUTH_TAG". They are read in initView and again
     * in onNewIntent.
     */
    protected String phoneNumber;
    protected String countryCode;
    protected String verifyCode;
    /**
     * 0 means no user ID. For tags other than 1, 2 and 7, initView then hides the ID line.
     */
    protected long userId;
    /**
     * 0, which is also the value when the extra is missing, makes initView finish the activity.
     */
    protected int phoneAuthTag;

    protected LinearLayout confirmPwdLayout;
    protected MicoEditText confirmPwdEt;
    protected View pwdLimit1Tv;
    protected View pwdLimit2Tv;
    protected ScrollView scrollView;
    protected TextView enterPwdTips;
    protected TextView enterPwdAgainTips;
    protected EditText verifyPwdEt;
    protected View pwdShowIv;
    protected TextView topIdTv;

    /**
     * Text of each password field after its last change. The watchers compare against it to get
     * how many characters one edit added or removed. It starts empty, so the first typed character
     * counts as a change of 1.
     */
    private CharSequence beforeChar = "";
    private CharSequence beforeConfirmChar = "";

    /**
     * The selected state of pwdShowIv is the one flag for both fields: selected shows plain text,
     * unselected masks it. Both fields switch together, so they never differ in visibility.
     */
    private void togglePasswordVisible() {
        if (CheckUtils.isNotNull(pwdShowIv)) {
            boolean selected = !pwdShowIv.isSelected();
            ViewUtil.setSelect(pwdShowIv, selected);
            verifyPwdEt.setTransformationMethod(selected ?
                    HideReturnsTransformationMethod.getInstance() :
                    PasswordTransformationMethod.getInstance());
            String content = verifyPwdEt.getText().toString();
            // The text is set back to itself after the transformation swap, and the cursor is then
            // placed again through TextViewUtils. This fires the watcher with the same length, so
            // changeLength is 0 on that pass.
            verifyPwdEt.setText(content);
            TextViewUtils.setSelection(verifyPwdEt);

            confirmPwdEt.setTransformationMethod(selected ?
                    HideReturnsTransformationMethod.getInstance() :
                    PasswordTransformationMethod.getInstance());
            String repeatPassword = confirmPwdEt.getText().toString();
            confirmPwdEt.setText(repeatPassword);
            TextViewUtils.setSelection(confirmPwdEt);
        }
    }

    private void goResetPassword() {
        // Opens the phone binding flow with tag 8, the reset tag that submitPassword answers by
        // sending the new password together with the verification code.
        SocialRouter.startPhoneBindWithUser(this, countryCode, phoneNumber, userId, 8);
    }

    private void submitPassword() {
        // Every branch first needs a non-blank password of 6 to 20 characters. For example, 5
        // characters shows password_length, 20 passes and 21 fails. Branches that use the confirm
        // field also need it in the same range and equal to the first entry.
        KeyboardUtils.hideKeyBoard(this, verifyPwdEt);

        String passwordStr = verifyPwdEt.getText().toString();
        String passwordConfirmStr = confirmPwdEt.getText().toString();
        // The analytics points below fire before any validation, so an attempt that is then
        // rejected is still counted.
        if (2 == phoneAuthTag) {
            StatPoint.startRegister(StatPoint.phone_inputpassword_next);
        }
        if (2 == phoneAuthTag || 7 == phoneAuthTag) {
            BigDataPoint.statEvent(BigDataPoint.user_signin_setpwd_click);
        }
        if (8 == phoneAuthTag) {
            BigDataPoint.statEvent(BigDataPoint.user_signin_resetpwd_click);
        }

        // Tag 1: sign-in with the stored password. The loading dialog stays until onPhoneSignIn
        // dismisses it for this page's result.
        if (1 == phoneAuthTag) {
            BigDataPoint.statEvent(BigDataPoint.user_signin_phonesignin_click);
            if (CheckUtils.isBlank(passwordStr) || passwordStr.length() < 6 || passwordStr.length() > 20) {
                ToastUtils.showToastRes(R.string.password_length);
                return;
            }

            TopLog.logDebug("PhoneBaseAuthPasswordActivity onVerificationPassword:" + phoneAuthTag);
            if (1 == phoneAuthTag) {
                LoadingDialog.showDialog(loadingDialog);
                AuthApi.authPasswordPhoneSecret(getPageName(), phoneNumber, countryCode, passwordStr);
            }
        } else if (2 == phoneAuthTag) {
            if (CheckUtils.isBlank(passwordStr) || passwordStr.length() < 6 || passwordStr.length() > 20) {
                ToastUtils.showToastRes(R.string.password_length);
                return;
            }

            AuthUser user = new AuthUser(phoneNumber, LoginType.MOBILE);
            user.setPrefix(countryCode);
            user.setAccountPwd(passwordStr);
            user.setVerifycode(verifyCode);
            TestLogger.debug("xq_dnsldnalda", "2222 verifycode: " + verifyCode);
            SocialRouter.loginWithUser(this, user);
        } else if (4 == phoneAuthTag) {
            if (CheckUtils.isBlank(passwordStr) || passwordStr.length() < 6 || passwordStr.length() > 20 || CheckUtils.isBlank(passwordConfirmStr) || passwordConfirmStr.length() < 6 || passwordConfirmStr.length() > 20) {
                ToastUtils.showToastRes(R.string.password_length);
                return;
            }

            if (!CheckUtils.isEqual(passwordStr, passwordConfirmStr)) {
                ToastUtils.showToastRes(R.string.string_pwd_no_equal);
                return;
            }

            if (EditTextHelper.isWeakPattern(passwordStr)) {
                SocialRouter.openMessageCenter(this);
                return;
            }

            LoadingDialog.showDialog(loadingDialog);
            AuthApi.setPassword(getPageName(), passwordStr);
        } else if (7 == phoneAuthTag) {
            if (CheckUtils.isBlank(passwordStr) || passwordStr.length() < 6 || passwordStr.length() > 20) {
                ToastUtils.showToastRes(R.string.password_length);
                return;
            }

            TopLog.logDebug("PhoneBaseAuthPasswordActivity onVerificationPassword:" + phoneAuthTag);
            LoadingDialog.showDialog(loadingDialog);
            AuthApi.loginOrRegisterByPhone(getPageName(),
                    PhoneLoginOrRegisterType.PHONE_IS_REGISTERED_PASSWORD_HAS_NOT_BEEN_SET,
                    countryCode, phoneNumber, "", passwordStr, verifyCode, "");
        } else {
            if (CheckUtils.isBlank(passwordStr) || passwordStr.length() < 6 || passwordStr.length() > 20 ||
                    CheckUtils.isBlank(passwordConfirmStr) || passwordConfirmStr.length() < 6 || passwordConfirmStr.length() > 20) {
                ToastUtils.showToastRes(R.string.password_length);
                return;
            }

            if (!CheckUtils.isEqual(passwordStr, passwordConfirmStr)) {
                ToastUtils.showToastRes(R.string.string_pwd_no_equal);
                return;
            }

            TopLog.logDebug("PhoneBaseAuthPasswordActivity onVerificationPassword:" + phoneAuthTag);
            if (8 == phoneAuthTag || 3 == phoneAuthTag) {
                LoadingDialog.showDialog(loadingDialog);
                AuthApi.loginOrRegisterByPhone(getPageName(), PhoneLoginOrRegisterType.PHONE_IS_REGISTERED_PASSWORD_HAS_BEEN_SET_FORGET_PWD,
                        countryCode, phoneNumber, "", passwordStr, verifyCode, "");
            } else if (4 == phoneAuthTag) {
                LoadingDialog.showDialog(loadingDialog);
                AuthApi.setPassword(getPageName(), passwordStr);
            }
        }
    }

    @Override
    protected void initView() {
        phoneNumber = getIntent().getStringExtra("num");
        countryCode = getIntent().getStringExtra("code");
        userId = getIntent().getLongExtra("userId", 0);
        verifyCode = getIntent().getStringExtra("vercode");
        phoneAuthTag = getIntent().getIntExtra("PHONE_AUTH_TAG", 0);
        AuthLogger.logAuthDebug("PhoneBaseAuthPasswordActivity initView:" + countryCode + "," + phoneNumber + "," + phoneAuthTag);
        if (CheckUtils.isZero(phoneAuthTag)) {
            finish();
            return;
        }

        scrollView = (ScrollView) findViewById(R.id.id_scroll_view);
        enterPwdAgainTips = (TextView) findViewById(R.id.id_enter_pwd_again_tips);
        enterPwdTips = (TextView) findViewById(R.id.id_enter_pwd_tips);
        topIdTv = (TextView) findViewById(R.id.id_top_id);
        confirmPwdLayout = (LinearLayout) findViewById(R.id.id_confirm_pwd_layout);
        confirmPwdEt = (MicoEditText) findViewById(R.id.id_phone_confirm_password_et);
        verifyPwdEt = (EditText) findViewById(R.id.id_phone_verification_password_et);
        pwdShowIv = findViewById(R.id.id_phone_verification_password_show_iv);
        nextTv = (TextView) findViewById(R.id.id_phone_next);
        nextLayout = findViewById(R.id.id_new_next_layout);
        phoneNextView = findViewById(R.id.id_new_phone_next);
        sendVerifyCodeNextView = findViewById(R.id.id_new_send_verify_code_next);
        forgotPasswordTv = (TextView) findViewById(R.id.id_new_forgot_password_tv);
        pwdLimit1Tv = findViewById(R.id.id_pwd_limit_1_tv);
        pwdLimit2Tv = findViewById(R.id.id_pwd_limit_2_tv);

        // Tag 1 shows nextLayout and hides nextTv; every other tag shows nextTv. Clicks on nextTv
        // and on phoneNextView both reach submitPassword.
        ViewVisibleUtils.setVisibleGone(nextTv, 1 != phoneAuthTag);
        ViewVisibleUtils.setVisibleGone(1 == phoneAuthTag, nextLayout);

        verifyPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CharSequence changeChar = CheckUtils.nullToEmpty(s);
                String pwd = verifyPwdEt.getText().toString();
                // For example, with a previous text of "abc", pasting to "abcdef" gives 3,
                // deleting one character gives 1, and replacing one selected character with
                // another gives 0.
                int changeLength = Math.abs(changeChar.length() - beforeChar.length());

                TestLogger.logDebug("TestLog" + "TestLog" + "TestLog" + "TestLog" + " changeChar:" + changeChar.length() + "," + pwd.length() + ",start:" + start + ",before:" + before + ",count:" + count + ",changeLength:" + changeLength + ",beforeChar:" + beforeChar.length());

                // Tag 1 only needs non-blank text to enable next; the 6 to 20 rule is checked on
                // submit. Tags 2 and 7 validate this field alone. The other tags validate it
                // against the confirm field, passing the limit hint view and nextTv to
                // EditTextHelper.
                if (1 == phoneAuthTag) {
                    ViewUtil.setEnabled(nextTv, CheckUtils.isNotBlank(pwd));
                } else if (2 == phoneAuthTag || 7 == phoneAuthTag) {
                    EditTextHelper.validatePassword(changeLength, pwd, verifyPwdEt, pwdLimit1Tv, nextTv);
                } else {
                    String confirmPwd = confirmPwdEt.getText().toString();
                    EditTextHelper.validatePasswordInput(changeLength, pwd, confirmPwd, true, verifyPwdEt, pwdLimit2Tv, nextTv);
                }

                // remembered to measure the length change on the next edit
                beforeChar = CheckUtils.nullToEmpty(verifyPwdEt.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        confirmPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CharSequence changeChar = CheckUtils.nullToEmpty(s);
                // Same length measure as the password watcher, but kept against beforeConfirmChar
                // so the two fields track their changes separately.
                int changeLength = Math.abs(changeChar.length() - beforeConfirmChar.length());
                String pwd = verifyPwdEt.getText().toString();
                String confirmPwd = confirmPwdEt.getText().toString();

                // This check runs before the tag branch for every tag. For tags 1, 2 and 7 the
                // branch below runs last, so its decision on nextTv is the one that remains.
                EditTextHelper.validatePasswordInput(changeLength, confirmPwd, pwd, true, confirmPwdEt, pwdLimit2Tv, nextTv);
                if (1 == phoneAuthTag) {
                    ViewUtil.setEnabled(nextTv, CheckUtils.isNotBlank(pwd));
                } else if (2 == phoneAuthTag || 7 == phoneAuthTag) {
                    EditTextHelper.validatePassword(changeLength, pwd, verifyPwdEt, pwdLimit1Tv, nextTv);
                } else {
                    EditTextHelper.validatePasswordInput(changeLength, confirmPwd, pwd, true, confirmPwdEt, pwdLimit2Tv, nextTv);
                }

                // Stored after validation so the next edit of the confirm field is measured from
                // this text.
                beforeConfirmChar = CheckUtils.nullToEmpty(confirmPwdEt.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        ViewUtil.setOnClickListener(forgotPasswordTv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goResetPassword();
            }
        });
        ViewUtil.setOnClickListener(pwdShowIv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePasswordVisible();
            }
        });
        ViewUtil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the phone binding flow with tag 1 for the same country code and number.
                SocialRouter.startPhoneBind(PhoneBaseAuthPasswordActivity.this, countryCode, phoneNumber, 1);
            }
        }, sendVerifyCodeNextView);
        ViewUtil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPassword();
            }
        }, nextTv, phoneNextView);

        // nextTv starts disabled until a watcher enables it. phoneNextView is not disabled here.
        ViewUtil.setEnabled(nextTv, false);
        // Both fields start masked, which matches the toggle treating an unselected icon as
        // hidden.
        verifyPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        confirmPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // Only tags 2, 7 and 4 get bindSecureInput on both fields; tags 1, 3 and 8 do not.
        if (2 == phoneAuthTag || 7 == phoneAuthTag || 4 == phoneAuthTag) {
            EditTextHelper.bindSecureInput(verifyPwdEt);
            EditTextHelper.bindSecureInput(confirmPwdEt);
        }
        if (2 == phoneAuthTag || 7 == phoneAuthTag) {
            BigDataPoint.statEvent(BigDataPoint.user_signin_setpwd_show);
        }

        // Tags 1, 2 and 7 show "+", the country code, a space and the number through
        // string_phone_number_1; for example, code "44" and number "7000" give "+44 7000". Other
        // tags show the user ID, or hide the line when userId is 0.
        if (2 == phoneAuthTag || 7 == phoneAuthTag || 1 == phoneAuthTag) {
            ViewVisibleUtils.setVisibleGone(topIdTv, true);
            TextViewUtils.setText(topIdTv, ResourceUtils.getFormattedString(R.string.string_phone_number_1, "+" + countryCode + " " + phoneNumber));
        } else if (CheckUtils.isZeroLong(userId)) {
            ViewVisibleUtils.setVisibleGone(topIdTv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(topIdTv, true);
            TextViewUtils.setText(topIdTv, ResourceUtils.getFormattedString(R.string.string_toptop_id, "" + userId));
        }

        KeyboardAdapterUtils.changeScrollViewHeight(this, scrollView);

        // Tags 4 and 8 show the confirm field with new-password texts. Branch order matters,
        // because the final else catches tag 3 and any other tag not listed.
        if (4 == phoneAuthTag || 8 == phoneAuthTag) {
            if (8 == phoneAuthTag) {
                BigDataPoint.statEvent(BigDataPoint.user_signin_resetpwd_show);
            }

            ToolbarHelper.setCommonToolbarTitleRes(commonToolbar, R.string.string_change_pwd);

            ViewVisibleUtils.setVisibleGone(confirmPwdLayout, true);

            TextViewUtils.setText(enterPwdTips, R.string.string_enter_new_password);
            TextViewUtils.setHint(verifyPwdEt, R.string.string_enter_new_password);
            TextViewUtils.setText(enterPwdAgainTips, R.string.string_confirm_new_pwd);
            TextViewUtils.setHint(confirmPwdEt, R.string.string_confirm_new_pwd);
            // setFilters replaces each field's whole filter array with the inherited spaceFilter.
            // Tags 1, 2 and 7 never install it.
            verifyPwdEt.setFilters(new InputFilter[]{spaceFilter});
            confirmPwdEt.setFilters(new InputFilter[]{spaceFilter});

        } else if (2 == phoneAuthTag || 7 == phoneAuthTag) {
            ToolbarHelper.setCommonToolbarTitleRes(commonToolbar, R.string.string_set_password_1);

            // Tags 2 and 7 hide the confirm field through setVisibleInVisible, while the other
            // branches use setVisibleGone.
            ViewVisibleUtils.setVisibleInVisible(confirmPwdLayout, false);

            TextViewUtils.setText(enterPwdTips, R.string.string_set_password);
            TextViewUtils.setHint(verifyPwdEt, R.string.string_set_password);
        } else if (1 == phoneAuthTag) {
            BigDataPoint.statEvent(BigDataPoint.user_signin_phonesignin_show);

            ToolbarHelper.setCommonToolbarTitleRes(commonToolbar, R.string.string_login_with_phone);

            ViewVisibleUtils.setVisibleGone(confirmPwdLayout, false);
            TextViewUtils.setTextUnLine(forgotPasswordTv);
            StatReporter.reportPointIfValid(StatPoint.phone_inputpassword_page_show);
        } else {
            ToolbarHelper.setCommonToolbarTitleRes(commonToolbar, R.string.sign_up_title);

            ViewVisibleUtils.setVisibleGone(confirmPwdLayout, false);

            StatReporter.reportPointIfValid(StatPoint.phone_signup_inputpassword_show);

            TextViewUtils.setText(enterPwdTips, R.string.game_app_enter_password);
            TextViewUtils.setHint(verifyPwdEt, R.string.game_app_enter_password);
            verifyPwdEt.setFilters(new InputFilter[]{spaceFilter});
            confirmPwdEt.setFilters(new InputFilter[]{spaceFilter});
        }
    }

    /**
     * Takes the result of authPasswordPhoneSecret, which tag 1 sends. Nothing happens when the
     * views were never bound or when the result belongs to another page, so only this page's
     * request dismisses its dialog.
     */
    protected void onPhoneSignIn(AuthAuthSecretInPwPhoneHandler.Result result) {
        if (!CheckUtils.isNotNull(verifyPwdEt)) {
            return;
        }

        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            TopLog.logDebug("PhoneBaseAuthPasswordActivity onPhoneSignIn:" + result.flag);
            // On success it posts a PhoneAuthEvent with this screen's tag, stores the returned
            // user, opens add-friend and finishes.
            if (result.flag) {
                PhoneAuthEvent.postPhoneAuthEvent(phoneAuthTag);
                EventTracker.trackEvent("login");
                SocialRouter.updateUserInfo(result.user);
                SocialRouter.startAddFriend(this);
                finish();
            } else {
                TopLog.logDebug("PhoneBaseAuthPasswordActivity onPhoneSignIn:" + result.errorCode);
                // A user error code with forbidContent or forbidTime opens the dialog with that
                // text and button. The same code with both blank falls through to the generic
                // error dialog.
                if (ErrorTipUtils.isUserUglyError(result.errorCode) && (CheckUtils.isNotBlank(result.forbidContent) || CheckUtils.isNotBlank(result.forbidTime))) {
                    SocialRouter.showPhoneAuthDialog(this, result.forbidContent, result.forbidTime, result.btnStr, result.btnClickLink);
                } else {
                    if (RestApiError.PASSWORD_WRONG.getErrorCode() == result.errorCode || RestApiError.ERROR_PASSWORD.getErrorCode() == result.errorCode || RestApiError.PHONE_LOGIN_PASSWORD_ERROR.getErrorCode() == result.errorCode) {
                        // For the three wrong-password codes the field is cleared before the error
                        // dialog. The clear runs the watcher, which for tag 1 disables nextTv
                        // again.
                        TextViewUtils.setText(verifyPwdEt, "");
                    }
                    ErrorTipUtils.showErrorDialog(result.errorCode, true);
                }
            }
        }
    }

    /**
     * Takes the result of loginOrRegisterByPhone, which tags 3, 7 and 8 send, filtered by page
     * name in the same way. A success flag without a user is shown as a common error and does not
     * proceed.
     */
    protected void onAuthLoginOrRegisterWithPhoneHandler(AuthLoginOrRegisterWithPhoneHandler.Result rsp) {
        if (rsp.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (rsp.flag) {
                if (!CheckUtils.isNull(rsp.user)) {
                    SocialRouter.updateUserInfo(rsp.user);
                    SocialRouter.openWebShare(this);
                } else {
                    ErrorTipUtils.showCommonError(rsp.errorCode);
                }
            } else {
                if (ErrorTipUtils.isUserUglyError(rsp.errorCode) && (CheckUtils.isNotBlank(rsp.forbidContent) || CheckUtils.isNotBlank(rsp.forbidTime))) {
                    SocialRouter.showPhoneAuthDialog(this, rsp.forbidContent, rsp.forbidTime, rsp.btnStr, rsp.btnClickLink);
                } else {
                    ErrorTipUtils.showErrorDialog(rsp.errorCode, true);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SamsungBugFixUtils.releaseEditText(verifyPwdEt);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Fields are re-read from getIntent(). The check below is stricter than initView, which
        // only tests the tag: a blank number or code also finishes.
        phoneNumber = getIntent().getStringExtra("num");
        countryCode = getIntent().getStringExtra("code");
        verifyCode = getIntent().getStringExtra("vercode");
        userId = getIntent().getLongExtra("userId", 0);
        phoneAuthTag = getIntent().getIntExtra("PHONE_AUTH_TAG", 0);
        AuthLogger.logAuthDebug("PhoneBaseAuthPasswordActivity onNewIntent:" + countryCode + "," + phoneNumber + "," + phoneAuthTag);
        // Views, titles and listeners set up by initView are not rebuilt here. A new tag therefore
        // changes only what submitPassword and the watchers branch on.
        if (CheckUtils.isBlank(phoneNumber) || CheckUtils.isBlank(countryCode) || CheckUtils.isZero(phoneAuthTag)) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden on pause and requested again on verifyPwdEt in onResume.
        KeyboardUtils.hideKeyBoard(this, verifyPwdEt);
    }

    protected void onPhoneAuthEvent(PhoneAuthEvent event) {
        // This local variable shadows the field, so the check uses the event's tag. An event with
        // tag 2 finishes this screen whatever tag it was opened with. onPhoneSignIn posts such
        // events with the screen's own tag.
        int phoneAuthTag = event.getPhoneAuthTag();
        TopLog.logDebug("PhoneBaseAuthPasswordActivity onPhoneAuthEvent:" + phoneAuthTag);
        if (2 == phoneAuthTag) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.showKeyBoardOnStart(verifyPwdEt);
    }
}

/*
 * Final password step of phone binding. It reads the number, country code and verification codes
 * from the launching intent and enables Next only while the password box is non-blank. On Next it
 * checks the length and sends either a bind request or, when reached from the number-change flow,
 * a change-bind request. Replies arrive on the event bus through two subscriber methods that
 * accept only results tagged with this page's name. On success they post phone-auth tag 5, open
 * the success page, post an account-bind update and close this page; on failure they show an error
 * tip.
 */
package com.game.ui.bind;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.api.AuthApi;
import base.auth.bind.AccountBindUpdate;
import base.auth.library.mobile.PhoneAuthEvent;
import base.common.logger.LogFacade;
import base.common.utils.CheckUtils;
import base.sys.utils.SamsungBugFixUtils;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.base.utils.AccountBindNavigator;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.net.handler.account.AuthBindPhoneHandler;
import com.lanvalix.net.handler.account.ChangeBindPhoneHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class PhoneBindAuthPasswordActivity extends PhoneBindBaseAuthActivity {
    protected TextView nextBtn;
    protected EditText passwordEt;
    protected View showPasswordView;

    protected String phoneNum;
    protected String countryCode;
    protected String verifyCode;
    /**
     * Only passed through to the success page.
     */
    private boolean flag;
    private boolean isFromResetPhoneNum2;
    /**
     * Only the change-bind request uses this code, together with verifyCode.
     */
    private String oldVerifyCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_auth_password;
    }

    @Override
    protected void initView() {
        // 'num' and 'code' are required. 'verifycode' and 'oldVerifycode' may be null and are
        // forwarded to the API as they are.
        this.phoneNum = getIntent().getStringExtra("num");
        this.countryCode = getIntent().getStringExtra("code");
        this.verifyCode = getIntent().getStringExtra("verifycode");
        this.flag = getIntent().getBooleanExtra("flag", false);
        this.isFromResetPhoneNum2 = getIntent().getBooleanExtra("isFromResetPhoneNum2", false);
        this.oldVerifyCode = getIntent().getStringExtra("oldVerifycode");
        LogFacade.debug("PhoneBindAuthPasswordActivity", "initView:" + this.countryCode + "," + this.phoneNum);
        // When the number or country code is blank, the page closes without finding any views, so
        // passwordEt stays null; the bus handlers test passwordEt for null for this reason.
        if (!CheckUtils.isBlank(this.phoneNum) && !CheckUtils.isBlank(this.countryCode)) {
            this.passwordEt = (EditText)this.findViewById(R.id.id_phone_verification_password_et);
            this.showPasswordView = this.findViewById(R.id.id_phone_verification_password_show_iv);
            this.nextBtn = (TextView)this.findViewById(R.id.id_phone_next);
            this.passwordEt.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Re-evaluated on each edit, so whitespace-only input keeps Next disabled.
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String password = PhoneBindAuthPasswordActivity.this.passwordEt.getText().toString();
                    ViewUtil.setEnabled(PhoneBindAuthPasswordActivity.this.nextBtn, CheckUtils.isNotBlank(password));
                }
            });
            ViewUtil.setOnClickListener(this.showPasswordView, new View.OnClickListener() {
                public void onClick(View v) {
                    PhoneBindAuthPasswordActivity.onShowPasswordClick(PhoneBindAuthPasswordActivity.this);
                }
            });
            ViewUtil.setOnClickListener(this.nextBtn, new View.OnClickListener() {
                public void onClick(View v) {
                    PhoneBindAuthPasswordActivity.onNextClick(PhoneBindAuthPasswordActivity.this);
                }
            });
            // Next starts disabled because the box begins empty and no text change has fired yet.
            // The password also starts masked.
            ViewUtil.setEnabled(this.nextBtn, false);
            this.passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ToolbarHelper.setCommonToolbarTitleRes(this.toolbar2, R.string.string_bind_phone_number);
        } else {
            this.finish();
        }
    }

    /**
     * Rereads the extras from getIntent() and applies the same blank check as initView, closing
     * the page if it fails. Views are not looked up again here.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.phoneNum = this.getIntent().getStringExtra("num");
        this.countryCode = this.getIntent().getStringExtra("code");
        this.verifyCode = this.getIntent().getStringExtra("verifycode");
        this.flag = this.getIntent().getBooleanExtra("flag", false);
        this.isFromResetPhoneNum2 = this.getIntent().getBooleanExtra("isFromResetPhoneNum2", false);
        this.oldVerifyCode = this.getIntent().getStringExtra("oldVerifycode");
        LogFacade.debug("PhoneBindAuthPasswordActivity", "onNewIntent:" + this.countryCode + "," + this.phoneNum);
        if (CheckUtils.isBlank(this.phoneNum) || CheckUtils.isBlank(this.countryCode)) {
            this.finish();
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        SamsungBugFixUtils.releaseEditText(this.passwordEt);
    }

    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyBoard(this, this.passwordEt);
    }

    protected void onResume() {
        super.onResume();
        KeyboardUtils.showKeyBoardOnStart(this.passwordEt);
    }

    /**
     * The sender check drops results of requests made by other pages. The dialog is dismissed
     * before the branch, so it closes on both success and failure.
     */
    @Subscribe
    public void onPhoneSignIn(AuthBindPhoneHandler.Result result) {
        if (CheckUtils.isNotNull(this.passwordEt)) {
            if (result.isSenderEqualTo(this.getPageName())) {
                LoadingDialog.dismissDialog(this.loadingDialog);
                LogFacade.debug("PhoneBindAuthPasswordActivity", "onPhoneBind:" + result.flag);
                if (result.flag) {
                    // Tag 5 is the value PhoneBindCheckActivity listens for to close itself, so
                    // the earlier number step also leaves the stack.
                    PhoneAuthEvent.postPhoneAuthEvent(5);
                    AccountBindNavigator.openPhoneBindSuccess(this, this.countryCode, this.phoneNum, this.flag, true);
                    AccountBindUpdate.post();
                    this.finish();
                } else {
                    LogFacade.debug("PhoneBindAuthPasswordActivity", "onPhoneBind:" + result.errorCode);
                    ErrorTipUtils.showUnhandledError(result.errorCode);
                }
            }
        }
    }

    /**
     * Reply to changeBindPhone; it takes the same steps as onPhoneSignIn, minus the logging.
     */
    @Subscribe
    public void onChangeBindPhoneHandlerResult(ChangeBindPhoneHandler.Result result) {
        if (CheckUtils.isNotNull(this.passwordEt)) {
            if (result.isSenderEqualTo(this.getPageName())) {
                LoadingDialog.dismissDialog(this.loadingDialog);
                if (result.flag) {
                    PhoneAuthEvent.postPhoneAuthEvent(5);
                    AccountBindNavigator.openPhoneBindSuccess(this, this.countryCode, this.phoneNum, this.flag, true);
                    AccountBindUpdate.post();
                    this.finish();
                } else {
                    ErrorTipUtils.showUnhandledError(result.errorCode);
                }
            }
        }
    }

    /**
     * Flips the eye view's selected state and picks the transformation from the new state:
     * selected shows plain text, unselected masks it.
     */
    private void toggleShowPassword() {
        if (CheckUtils.isNotNull(this.showPasswordView)) {
            boolean select = !this.showPasswordView.isSelected();
            ViewUtil.setSelect(this.showPasswordView, select);
            this.passwordEt.setTransformationMethod(select ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Setting the text again applies the new transformation to the whole text. Because
            // setText moves the cursor, the selection is set again afterwards.
            String psw = this.passwordEt.getText().toString();
            this.passwordEt.setText(psw);
            TextViewUtils.setSelection(this.passwordEt);
        }
    }

    private void verifyPassword() {
        KeyboardUtils.hideKeyBoard(this, this.passwordEt);
        String password = this.passwordEt.getText().toString();
        // Accepts 6 to 20 characters inclusive. For example, 'abc12' (5 characters) and a
        // 21-character password both end at the toast; blank input is rejected first.
        if (!CheckUtils.isBlank(password) && password.length() >= 6 && password.length() <= 20) {
            LogFacade.debug("PhoneBindAuthPasswordActivity", "onVerificationPassword");
            LoadingDialog.showDialog(this.loadingDialog);
            // The change-bind request takes the old verification code in place of the typed
            // password.
            if (this.isFromResetPhoneNum2) {
                AuthApi.changeBindPhone(this.getPageName(), this.phoneNum, this.countryCode, this.verifyCode, this.oldVerifyCode);
            } else {
                AuthApi.bindPhone(this.getPageName(), this.phoneNum, this.countryCode, password, this.verifyCode);
            }
        } else {
            ToastUtils.showToastRes(R.string.password_length);
        }
    }

    /**
     * Static entry points used by the click listeners in initView; each forwards to the private
     * method of the given activity.
     */
    static void onShowPasswordClick(PhoneBindAuthPasswordActivity activity) {
        activity.toggleShowPassword();
    }

    static void onNextClick(PhoneBindAuthPasswordActivity activity) {
        activity.verifyPassword();
    }
}

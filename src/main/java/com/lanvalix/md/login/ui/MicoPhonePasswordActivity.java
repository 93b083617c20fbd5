/*
 * Password step of the phone auth flow. Login, register and sign-in results go to base-class
 * handlers, and this class adds the set-password path. A SimplePwdEvent either clears both
 * password fields or shows a loading dialog and calls AuthApi.setPassword tagged with the page
 * name. onSetPwdHandler then picks up the matching result, opens a success or settings screen and
 * closes.
 */
package com.lanvalix.md.login.ui;

import app.api.AuthApi;
import base.auth.library.mobile.PhoneAuthEvent;
import base.common.utils.CheckUtils;

import com.game.model.event.SimplePwdEvent;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.handler.SetPwdHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretInPwPhoneHandler;
import com.lanvalix.net.handler.account.AuthLoginOrRegisterWithPhoneHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

public class MicoPhonePasswordActivity extends PhoneBaseAuthPasswordActivity {

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    @Subscribe
    public void onAuthLoginOrRegisterWithPhoneHandler(AuthLoginOrRegisterWithPhoneHandler.Result result) {
        super.onAuthLoginOrRegisterWithPhoneHandler(result);
    }

    @Override
    @Subscribe
    public void onPhoneAuthEvent(PhoneAuthEvent phoneAuthEvent) {
        super.onPhoneAuthEvent(phoneAuthEvent);
    }

    /**
     * Not an override: it subscribes under a different name and hands the result to the base
     * onPhoneSignIn.
     */
    @Subscribe
    public void onPhoneSignInResult(AuthAuthSecretInPwPhoneHandler.Result result) {
        super.onPhoneSignIn(result);
    }

    @Subscribe
    public void onSetPwdHandler(SetPwdHandler.Result result) {
        // A result tagged with another page's name was not requested by this screen, so it is
        // ignored and this screen's loading dialog stays as it is.
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }

        LoadingDialog.dismissDialog(loadingDialog);
        // A false flag means the request failed and shows an error dialog for errorCode. A true
        // flag with a false result only closes the dialog and keeps the screen open.
        if (result.flag) {
            if (result.result) {
                // If none of the five linked-account ids is set, the password-set success page
                // opens. If at least one is set, the user settings open with a toast instead.
                // Either way the screen finishes.
                if (CheckUtils.isBlank(MeExtendPref.getFacebookOid())
                        && CheckUtils.isBlank(MeExtendPref.getHuaweiOid())
                        && CheckUtils.isBlank(MeExtendPref.getGoogleOid())
                        && CheckUtils.isBlank(MeExtendPref.getUserMobileOid())
                        && CheckUtils.isBlank(MeExtendPref.getSnapChatOid())) {
                    GameNavigator.startPwdSetSuccess(this);
                } else {
                    GameNavigator.startGameUserSettings(this);
                    ToastUtils.showToastRes(com.game.friends.android.R.string.string_set_pwd_success);
                }
                finish();
            }
        } else {
            ErrorTipUtils.showErrorDialog(result.errorCode, true);
        }
    }

    @Subscribe
    public void onSimplePwdEvent(SimplePwdEvent event) {
        // A null event is ignored. Only verifyPwdEt's text is sent; confirmPwdEt is cleared along
        // with it but never read here.
        if(CheckUtils.isNotNull(event)){
            if(event.isCLear){
                verifyPwdEt.setText("");
                confirmPwdEt.setText("");
            }else{
                LoadingDialog.showDialog(loadingDialog);
                AuthApi.setPassword(getPageName(), verifyPwdEt.getText().toString());
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return com.game.friends.android.R.layout.activity_auth_phone_password_login_layout;
    }
}

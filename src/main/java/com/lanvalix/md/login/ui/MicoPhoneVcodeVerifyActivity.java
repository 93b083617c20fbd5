/*
 * Verification-code screen of the phone auth flow, reused for several purposes chosen by
 * phoneAuthTag. After base setup it uses that tag to pick the toolbar title, whether to log a show
 * event and the next button's label. The event handlers only forward to the base class.
 */
package com.lanvalix.md.login.ui;

import base.auth.library.mobile.PhoneAuthEvent;
import base.auth.library.mobile.PhoneBaseAuthVcodeVerifyActivity;
import base.auth.model.BigDataPoint;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.net.handler.account.AuthSecretInVcodePhone2Handler;
import com.lanvalix.net.handler.account.PhoneVcodeCheckHandler;
import com.lanvalix.net.handler.account.PhoneVcodeGetHandler;
import com.squareup.otto.Subscribe;

import widget.ui.view.utils.TextViewUtils;

public class MicoPhoneVcodeVerifyActivity extends PhoneBaseAuthVcodeVerifyActivity {

    @Override
    protected void initView() {
        super.initView();

        // toolbar
        if (3 == phoneAuthTag || 4 == phoneAuthTag) {
            // Tag to title: 3 or 4 give change password, 6 gives account security, 7, 2, 8 or 1
            // give enter verification code, and any other value gives sign in. Only 7, 2, 8 and
            // the default branch log the show event.
            ToolbarHelper.setCommonToolbarTitleRes(commonToolbar, R.string.string_change_pwd);
        } else if (6 == phoneAuthTag) {
            ToolbarHelper.setCommonToolbarTitleRes(commonToolbar, R.string.string_account_security);
        } else if (7 == phoneAuthTag || 2 == phoneAuthTag || 8 == phoneAuthTag) {
            BigDataPoint.statEvent(BigDataPoint.user_signin_phoneverify_show);
            ToolbarHelper.setCommonToolbarTitleRes(commonToolbar, R.string.string_enter_verification_code);
        } else if (1 == phoneAuthTag) {
            ToolbarHelper.setCommonToolbarTitleRes(commonToolbar, R.string.string_enter_verification_code);
        } else {
            BigDataPoint.statEvent(BigDataPoint.user_signin_phoneverify_show);
            ToolbarHelper.setCommonToolbarTitleRes(commonToolbar, R.string.signin);
        }

        // 下一步按钮
        if (2 == phoneAuthTag || 3 == phoneAuthTag || 6 == phoneAuthTag || 4 == phoneAuthTag
                || 1 == phoneAuthTag || 8 == phoneAuthTag) {
            // Tags 1, 2, 3, 4, 6 and 8 show next step, and any other tag shows sign in. For
            // example, tag 7 pairs the verification-code title with a sign-in button.
            TextViewUtils.setText(nextButton, R.string.string_next_step);
        } else {
            TextViewUtils.setText(nextButton, R.string.signin);
        }
    }

    @Override
    @Subscribe
    public void onAuthSecretInVcodePhone2Handler(AuthSecretInVcodePhone2Handler.Result result) {
        super.onAuthSecretInVcodePhone2Handler(result);
    }

    @Override
    @Subscribe
    public void onPhoneAuthEvent(PhoneAuthEvent phoneAuthEvent) {
        super.onPhoneAuthEvent(phoneAuthEvent);
    }

    @Override
    @Subscribe
    public void onPhoneVcodeGet(PhoneVcodeGetHandler.Result result) {
        super.onPhoneVcodeGet(result);
    }

    @Override
    @Subscribe
    public void onVcodeCheck(PhoneVcodeCheckHandler.Result result) {
        super.onVcodeCheck(result);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_auth_phone_verification_layout;
    }
}

/*
 * Phone-number entry screen of the phone sign-in flow, reusing the base number-check activity.
 * After base setup it records a show event and chooses the toolbar title from the fromResetPwd and
 * fromSignUp flags. Its event handlers only forward to the base class.
 */
package com.lanvalix.md.login.ui;

import base.auth.library.mobile.PhoneAuthEvent;
import base.auth.library.mobile.PhoneBaseAuthNumCheckActivity;
import base.auth.model.BigDataPoint;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.net.handler.account.PhoneCheckHandler;
import com.squareup.otto.Subscribe;

public class MicoPhoneNumCheckActivity extends PhoneBaseAuthNumCheckActivity {
    @Override
    protected void initView() {
        super.initView();

        BigDataPoint.statEvent(BigDataPoint.user_signin_phoneentry_show);
        // fromResetPwd wins: a reset gets the enter-phone title whatever fromSignUp is. Otherwise
        // sign-up gets its own title and every other case gets the register title.
        if (!fromResetPwd) {
            if (!fromSignUp) {
                ToolbarHelper.setCommonToolbarTitleRes(commonToolbar, R.string.string_register_phone_number);
            } else {
                ToolbarHelper.setCommonToolbarTitleRes(commonToolbar, R.string.sign_up_title);
            }
        } else {
            ToolbarHelper.setCommonToolbarTitleRes(commonToolbar, R.string.string_enter_phone_number);
        }
    }

    @Override
    @Subscribe
    public void onPhoneAuthEvent(PhoneAuthEvent event) {
        super.onPhoneAuthEvent(event);
    }

    @Override
    @Subscribe
    public void onPhoneCheckResult(PhoneCheckHandler.Result result) {
        super.onPhoneCheckResult(result);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_auth_phone_layout;
    }
}

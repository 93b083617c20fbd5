package com.game.ui.loginforsaudi;

import android.os.Bundle;
import android.view.View;

import base.sys.router.SocialRouter;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.utils.LoginNavigator;

import widget.md.view.layout.CommonToolbar;

/**
 * Shown when the account security verification of a login (uid extra) has failed: the user may
 * ask for help or go back to the login page.
 */
public class SecurityVerificationFailedActivity extends MDBaseActivity implements CommonToolbar.OnToolbarClickListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    private long userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_verification_failed);
        userId = getIntent().getLongExtra("uid", 0);
        commonToolbar.setToolbarClickListener(this);
    }

    @OnClick({R.id.id_toptop_help_text, R.id.id_phone_next})
    public void onViewClick(View view) {
        if (view.getId() == R.id.id_toptop_help_text) {
            SocialRouter.openHelp(this);
        } else {
            // The failed attempt's pages below this one (login, verification) close too, so Back
            // on the new login page does not lead to them again.
            LoginNavigator.openLogin(this);
            finishAffinity();
        }
    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onExtraSecondOptionClick(View view) {
    }

    @Override
    public void onExtraFirstOptionClick2() {
    }
}

/*
 * Shows the screen after a password is set, with shortcuts to bind Facebook, a phone number or
 * Snapchat. Each tap checks MeExtendPref for an existing binding of that kind. If one exists, it
 * opens the result or success page with the stored details. Otherwise it opens the bind flow, and
 * in every case it then closes this page. The back key is swallowed, so the toolbar navigation
 * button is the way to leave.
 */
package com.game.ui.bind;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import base.auth.model.LoginType;
import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.utils.AccountBindNavigator;
import com.lanvalix.model.pref.extend.MeExtendPref;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

public class PwdSetSuccessActivity extends MDBaseActivity implements CommonToolbar.OnToolbarClickListener {

    //<editor-fold defaultstate="collapsed" desc="Fields">
    @BindView(R.id.id_bound_by_snapchat)
    View bindSnapView;
    //</editor-fold>



    private void init() {
        // The Snapchat entry is shown only when no Snapchat id is stored and the device runs
        // KITKAT (API 19) or later.
        ViewVisibleUtils.setVisibleGone(bindSnapView,
                CheckUtils.isBlank(MeExtendPref.getSnapChatOid()) && (Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT));

        // commonToolbar is not declared in this class. Registering this page routes the toolbar's
        // navigation tap to onNavigationClick.
        commonToolbar.setToolbarClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_set_success);
        init();
    }


    @OnClick({R.id.id_bound_by_fb, R.id.id_bound_by_phone, R.id.id_bound_by_snapchat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_bound_by_fb:
                if (CheckUtils.isNotBlank(MeExtendPref.getFacebookOid())) {
                    AccountBindNavigator.showSocialBindResult(this, 1,  MeExtendPref.getFacebookAvatar(),
                            MeExtendPref.getFacebookName(), false, base.auth.model.LoginType.Facebook);
                } else {
                    AccountBindNavigator.openSocialBind(this, base.auth.model.LoginType.Facebook, false, false, false);
                }
                exitPage();
                break;
            case R.id.id_bound_by_phone:
                // The stored mobile value may hold the country code and number joined by the first
                // '-'. For example, "44-7700900123" gives code "44" and number "7700900123".
                // Without a '-', the whole value is used as the number and the code stays empty.
                String strMobileNum = MeExtendPref.getUserMobileOid();
                if(CheckUtils.isBlank(strMobileNum)) {
                    // Without a stored phone, the check-and-bind flow starts with every option
                    // off.
                    AccountBindNavigator.openPhoneBindCheck(this, false, false, false, false, false);
                } else {
                    String strCodeTmp = "";

                    if(strMobileNum.contains("-")) {
                        int index = strMobileNum.indexOf("-");
                        strCodeTmp = strMobileNum.substring(0,index);
                        strMobileNum = strMobileNum.substring(index+1);
                    }

                    AccountBindNavigator.openPhoneBindSuccess(this, strCodeTmp, strMobileNum, false, false);
                }

                exitPage();
                break;
            case R.id.id_bound_by_snapchat:
                if (CheckUtils.isNotBlank(MeExtendPref.getSnapChatOid())) {
                        AccountBindNavigator.showSocialBindResult(this, 1,  MeExtendPref.getSnapChatAvatar(),
                            MeExtendPref.getSnapChatName(), false, LoginType.SnapChat);
                } else {
                        AccountBindNavigator.openSocialBind(this, base.auth.model.LoginType.SnapChat, false, false, false);
                }
                exitPage();
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so this screen cannot be dismissed that way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNavigationClick() {
        exitPage();
    }

    /**
     * The toolbar's extra options do nothing on this screen.
     */
    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }
}

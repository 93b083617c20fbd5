/*
 * Phone area-code picker that reuses the base area-selection activity, supplying its own screen
 * and row layouts and setting the toolbar title after the base setup.
 */
package com.lanvalix.md.login.ui;

import base.auth.library.mobile.PhoneBaseAuthAreaSelectActivity;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ToolbarHelper;

public class MicoPhoneAreaSelectActivity extends PhoneBaseAuthAreaSelectActivity {

    @Override
    protected void initView() {
        super.initView();
        ToolbarHelper.setCommonToolbarTitleRes(commonToolbar, R.string.profile_verified_tel_area_code_title);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_auth_area_select_layout;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_area_select;
    }
}

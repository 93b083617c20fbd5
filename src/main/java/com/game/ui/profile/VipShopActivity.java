/*
 * Shows the activity_vip_shop layout and leaves through exitPage when the toolbar's navigation
 * control is tapped; its toolbar field is filled by ButterKnife by id.
 */
package com.game.ui.profile;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.MDBaseActivity;

import widget.md.view.layout.CommonToolbar;

public class VipShopActivity extends MDBaseActivity implements CommonToolbar.OnToolbarClickListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_shop);
    }

    @Override
    public void onNavigationClick() {
        exitPage();
    }

    /**
     * Neither extra toolbar option does anything on this screen.
     */
    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }
}

/*
 * Base activity for bind-flow screens. onCreate gives the window a transparent background and the
 * full-screen flag, prepares a non-cancelable loading dialog for subclasses, and reads the
 * optional "tag" extra. setContentView wires the toolbar's clicks back to this activity, and
 * onDestroy dismisses the loading dialog.
 */
package com.game.ui.bind;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.LoadingDialog;

import widget.md.view.layout.CommonToolbar;

public class BaseBindAuthActivity extends MDBaseActivity implements CommonToolbar.OnToolbarClickListener {

    protected LoadingDialog loadingDialog;
    protected CommonToolbar toolbar2;
    protected String tag;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onNavigationClick() {
        // The toolbar's navigation button leaves the page through exitPage.
        exitPage();
    }

    @Override
    public void onExtraFirstOptionClick2() {
    }

    @Override
    protected void relogin(long uid) {
    }

    @Override
    public void onExtraSecondOptionClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        loadingDialog = LoadingDialog.createLoadingDialog(this);
        // Non-cancelable, so the back key cannot dismiss it while it is shown.
        loadingDialog.setCancelable(false);

        tag = getIntent().getStringExtra("tag");
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so its window is not left attached to a finishing
        // activity.
        LoadingDialog.dismissDialog(loadingDialog);
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The lookup runs after every setContentView; when a layout has no id_common_toolbar,
        // toolbar2 stays null and no listener is set.
        toolbar2 = (CommonToolbar) findViewById(R.id.id_common_toolbar);
        if (CheckUtils.isNotNull(toolbar2)) {
            toolbar2.setToolbarClickListener(this);
        }
    }

}

/*
 * Toolbar activity base that sets the fullscreen window flag right after creation. It routes game
 * invites, relogin and forbid content the same way as MDBaseActivity, binds ButterKnife on
 * setContentView and is watched for leaks on destroy, but it does not change the status bar color.
 */
package com.lanvalix.md.base.ui;

import android.os.Bundle;

import base.sys.activity.BaseToolbarActivity;

import butterknife.ButterKnife;

import com.game.ui.dialog.GameUserNtyOptDialog;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.md.dialog.ForbidDialogs;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.sys.utils.LeakCanaryUtils;

public abstract class MDBaseFullScreenActivity extends BaseToolbarActivity {

    @Override
    public void showGameInvite(GameNotify gameNotify) {
        GameUserNtyOptDialog.showNotifyDialog(gameNotify, getSupportFragmentManager());
    }

    @Override
    protected void relogin(long loginUid) {
        GameNavigator.startMainWithAction(this, MainLinkType.SSO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set once per creation, and nothing in this class clears it.
        ActivityUiHelper.setFullScreenFlag(this);
    }

    @Override
    protected void onDestroy() {
        // The leak watch is registered before super.onDestroy runs.
        LeakCanaryUtils.watchObject(this);
        super.onDestroy();
    }

    @Override
    public void showContent(int type, String title, String content, String btnLeft, String btnRight) {
        ForbidDialogs.showForbidDialog(this, type, title, content, btnLeft, btnRight);
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        ButterKnife.bind(this);
    }

}

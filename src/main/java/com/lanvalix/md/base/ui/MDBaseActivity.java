/*
 * Abstract toolbar activity base that sets a white status bar after creation, binds ButterKnife
 * views whenever a layout resource is set as content, and hands itself to LeakCanaryUtils when
 * destroyed. It also gives the shared responses to callbacks from the parent class: game invites
 * open a notify dialog, relogin restarts the main screen with the SSO action, and showContent
 * opens the forbid dialog.
 */
package com.lanvalix.md.base.ui;

import android.os.Bundle;

import base.common.utils.ResourceUtils;
import base.sys.activity.BaseToolbarActivity;

import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.sys.statusbar.StatusBarUtils;
import com.game.ui.dialog.GameUserNtyOptDialog;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.md.dialog.ForbidDialogs;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.sys.utils.LeakCanaryUtils;

/**
 * 项目base活动类，提供项目通用资源对应的封装处理
 *
 */
public abstract class MDBaseActivity extends BaseToolbarActivity {

    @Override
    public void showGameInvite(GameNotify gameNotify) {
        GameUserNtyOptDialog.showNotifyDialog(gameNotify, getSupportFragmentManager());
    }

    @Override
    protected void relogin(long loginUid) {
        // loginUid is not passed on; the main screen receives only the SSO action.
        GameNavigator.startMainWithAction(this, MainLinkType.SSO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor(R.color.white));
    }

    @Override
    protected void onDestroy() {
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
        // Binding follows super.setContentView because the views to bind exist only after
        // inflation.
        ButterKnife.bind(this);
    }
}

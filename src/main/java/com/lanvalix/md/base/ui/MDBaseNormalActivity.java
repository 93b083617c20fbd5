/*
 * Abstract toolbar activity base with the shared handlers for invites, relogin and forbid dialogs.
 * It binds ButterKnife on setContentView and is watched for leaks on destroy, but it makes no
 * window or status bar change in onCreate.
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

/**
 * 项目base活动类，提供项目通用资源对应的封装处理
 *
 */
public abstract class MDBaseNormalActivity extends BaseToolbarActivity {

    @Override
    public void showGameInvite(GameNotify gameNotify) {
        GameUserNtyOptDialog.showNotifyDialog(gameNotify, getSupportFragmentManager());
    }

    @Override
    protected void relogin(long loginUid) {
        // loginUid is not passed on; only the SSO action is sent.
        GameNavigator.startMainWithAction(this, MainLinkType.SSO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Views exist only after super.setContentView, so binding must follow it; only this int
        // overload binds here.
        super.setContentView(resId);
        ButterKnife.bind(this);
    }

}

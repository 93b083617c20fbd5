/*
 * Concrete activity built on BaseImmersionActivity that only supplies the shared handlers: game
 * invites open the notify dialog, relogin restarts the main screen with the SSO action, and
 * showContent shows the forbid dialog. Unlike the toolbar bases here, it does not bind ButterKnife
 * and does not register for leak watching.
 */
package com.lanvalix.md.base.ui;

import base.sys.activity.BaseImmersionActivity;

import com.game.ui.dialog.GameUserNtyOptDialog;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.md.dialog.ForbidDialogs;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.md.sso.GameNotify;

/**
 * 项目base活动类，提供项目通用资源对应的封装处理
 *
 */
public class MDBaseImmersionActivity extends BaseImmersionActivity {

    @Override
    public void showGameInvite(GameNotify gameNotify) {
        GameUserNtyOptDialog.showNotifyDialog(gameNotify, getSupportFragmentManager());
    }

    @Override
    protected void relogin(long loginUid) {
        GameNavigator.startMainWithAction(this, MainLinkType.SSO);
    }

    @Override
    public void showContent(int type, String title, String content, String btnLeft, String btnRight) {
        ForbidDialogs.showForbidDialog(this, type, title, content, btnLeft, btnRight);
    }
}

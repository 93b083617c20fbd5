/*
 * Base class for game room screens. It sends the back key to an exit method subclasses can
 * override and binds views with ButterKnife once a layout is set. It also creates a loading dialog
 * when the activity is created and forwards pause, resume and destroy to CocosGameService. It
 * skips saving instance state and reports an enter-room time each time the window gains focus.
 */
package com.game.ui.gameroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import base.common.logger.TimeCostLogger;
import base.ipc.service.client.MessengerGameActivity;
import base.sys.utils.BaseLanguageUtils;

import bigdata.BigDataTracker;

import butterknife.ButterKnife;

import com.game.service.CocosGameService;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.md.dialog.LoadingDialog;

/**
 * 游戏房间基本Activity
 */
public abstract class GameRoomBaseActivity extends MessengerGameActivity {

    /******************* widget ********************/
    protected LoadingDialog progressDialog;

    private boolean animateFinish = false;

    /**
     * 返回键按下时调用，默认关闭页面
     */
    public void exitOnBack() {
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int action = event.getAction();
        int keyCode = event.getKeyCode();

        // Only the back key's down event calls exitOnBack and is consumed; its up event and every
        // other key go to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                if (action != KeyEvent.ACTION_DOWN) {
                    break;
                }

                exitOnBack();
                return true;
            }
            default: {
                break;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 and 0 right after finish replaces the closing transition with no animation.
        if (animateFinish) {
            this.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onAttachedToWindow 60");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate:" + System.currentTimeMillis());
        BaseLanguageUtils.updateContextLocale(this, "GameRoomBaseActivity");
        // Created after super.onCreate, so subclasses can use progressDialog once their own
        // onCreate has called super.
        progressDialog = LoadingDialog.createLoadingDialog(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 8");
        // Runs after super.setContentView because binding needs the inflated views to exist.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CocosGameService.onGameDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls return the new one.
        setIntent(intent);
        EventLog.eventD("BaseMicoActivity onNewIntent");
    }

    /**
     * Not calling super also means the framework's saved view state is skipped.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存状态
    }

    @Override
    protected void onPause() {
        super.onPause();
        CocosGameService.onGamePause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CocosGameService.onGameResume();
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onResume");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports on every focus gain, not only the first, always with the value 0.
        if(hasFocus) {
            BigDataTracker.INSTANCE.reportEnterRoomTime(
                0);
        }
    }
}

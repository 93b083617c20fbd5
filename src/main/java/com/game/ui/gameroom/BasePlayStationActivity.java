/*
 * Base activity for the game-room screens. On create it forces portrait unless
 * ScreenOrientationUtils allows landscape, gives the window a transparent background and applies
 * the locale through BaseLanguageUtils. Back-key presses go through goBack(), so subclasses can
 * override that one method to change what back does. New intents replace the stored one, and every
 * layout set by resource ID is bound with ButterKnife.
 */
package com.game.ui.gameroom;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import base.sys.activity.ScreenOrientationUtils;
import base.sys.utils.BaseLanguageUtils;

import butterknife.ButterKnife;

import com.lanvalix.common.logger.EventLog;

public class BasePlayStationActivity extends AppCompatActivity {
    private boolean skipFinishAnimation = false;

    /**
     * The back-key handler calls this hook; by default it just finishes, and a subclass that
     * overrides it takes over back handling.
     */
    public void goBack() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        if (skipFinishAnimation) {
            // Called after super.finish() so that the zero animations replace the default exit
            // transition for this finish.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Force portrait unless this activity is allowed to stay in another orientation
        if (getResources().getConfiguration().orientation !=
                Configuration.ORIENTATION_PORTRAIT && !ScreenOrientationUtils.allowsLandscape(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        BaseLanguageUtils.updateContextLocale(this, "BasePlayStationActivity");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // Returning true consumes the back key, so super.onKeyDown does not run its own back
            // handling as well.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, later getIntent() calls would keep returning the intent that first
        // launched the activity instead of the newest one.
        setIntent(intent);
        EventLog.eventD("BaseMicoActivity onNewIntent");
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must come after super.setContentView because the views only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
    }

}

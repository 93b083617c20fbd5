/*
 * A debug settings screen built from three tappable rows. Two rows flip a stored game preference
 * and then relabel themselves from that preference, and the third clears the log.
 */
package com.game.test;

import android.os.Bundle;
import android.view.View;

import base.common.logger.MicoLogger;
import base.sys.activity.BaseActivity;
import base.sys.test.BaseTestActivity;

import app.game.pref.GamePref;

public class GameDowloadActivity extends BaseTestActivity {
    @Override
    protected String getPageTitle() {
        return "测试游戏设置页面";
    }
    @Override
    protected void setupItems(Bundle savedInstanceState) {

        addItem(GamePref.getGameLoadModeText(), new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // The new value is the negation of the stored flag, so each tap alternates between
                // the two load modes.
                GamePref.saveGameNative(!GamePref.isGameNativeMode());
                // The label is re-read after saving, so the row shows the mode that is now stored.
                setItemText(view, GamePref.getGameLoadModeText());
            }
        });

        addItem(GamePref.getGameUpdateModeText(), new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                GamePref.saveGameUpdate(!GamePref.isGameUpdateMode());
                setItemText(view, GamePref.getGameUpdateModeText());
            }
        });


        addItem("清理日志", new OnTestItemClickListener() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // This row has no state to show, so its label stays fixed after clearing.
                MicoLogger.clearLog();
            }
        });

    }
}

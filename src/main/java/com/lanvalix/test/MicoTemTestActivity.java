/*
 * Test screen that inflates a test layout and loads a drawable resource into its image view
 * through GamePictureLoader; its relogin override is empty.
 */
package com.lanvalix.test;

import android.os.Bundle;

import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.lanvalix.image.widget.MicoImageView;

public class MicoTemTestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_test_tem);
        MicoImageView iv = findViewById(R.id.test_iv);
        GamePictureLoader.loadResImageI(R.drawable.kill_mic_default,iv);
    }

    @Override
    protected void relogin(long tipMsgResId) {

    }
}

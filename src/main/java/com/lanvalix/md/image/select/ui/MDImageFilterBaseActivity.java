/*
 * Base class for image filter screens. onCreate reads the url, image and FROM_TAG extras, sets the
 * subclass layout and asks loadImage to show the image, finishing at once if that fails. Confirm
 * runs saveResult and then finishes regardless; close just finishes.
 */
package com.lanvalix.md.image.select.ui;

import android.net.Uri;
import android.os.Bundle;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;

public abstract class MDImageFilterBaseActivity extends MDBaseFullScreenActivity {
    protected String imagePath;
    protected String fromTag;
    protected Uri uri;

    @OnClick(R.id.id_confirm_fl)
    public void onConfirm() {
        // Any failure in saveResult is logged and swallowed, so the screen still closes.
        try {
            saveResult(imagePath, fromTag);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        finish();
    }

    @OnClick(R.id.id_close_fl)
    public void onCloseFilter() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before loadImage, so the subclass's views exist when the image is
        // placed in them.
        setContentView(getLayoutId());
        // The url extra is optional; without it uri stays null, and loadImage decides whether that
        // is enough.
        if (CheckUtils.isValidString(getIntent().getStringExtra("url"))) {
            uri = Uri.parse(getIntent().getStringExtra("url"));
        }

        imagePath = getIntent().getStringExtra("image");
        fromTag = getIntent().getStringExtra("FROM_TAG");
        boolean loaded = false;
        // A blank image path skips loading, which leaves loaded false. A loader that throws also
        // counts as not loaded.
        if (!CheckUtils.isBlank(imagePath)) {
            try {
                loaded = loadImage(imagePath, uri);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }

        if (!loaded) {
            finish();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void saveResult(String imagePath, String fromTag);

    protected abstract boolean loadImage(String imagePath, Uri uri);
}

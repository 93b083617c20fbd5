/*
 * Shows an options bottom dialog for a long-pressed image, using the MDImageBrowserInfo tagged on
 * the view under R.id.info_tag. The activity is held through a weak reference, so the listener
 * never keeps it alive. Nothing happens once the activity is gone or finishing, or while the image
 * has not finished loading.
 */
package com.lanvalix.md.image.browser.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.ui.dialog.GameOptBottomDialog;

import java.lang.ref.WeakReference;

import widget.ui.view.utils.ViewUtil;

public class ImageLongClickListener implements View.OnLongClickListener {

    private WeakReference<AppCompatActivity> activityRef;

    public ImageLongClickListener(AppCompatActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public boolean onLongClick(View v) {
        if (CheckUtils.isNotNull(activityRef)) {
            AppCompatActivity activity = activityRef.get();
            if (CheckUtils.isNotNull(activity) && !activity.isFinishing()) {
                MDImageBrowserInfo info = (MDImageBrowserInfo) ViewUtil.getTag(v, R.id.info_tag);
                if (CheckUtils.isNotNull(info) && info.isFinish) {
                    GameOptBottomDialog.newInstance(info).showDialog(activity.getSupportFragmentManager());
                }
            }
        }
        // Returns true in every case, so the long press is consumed even when no dialog is shown.
        return true;
    }
}

/*
 * Closes the activity when the photo is tapped, wherever the tap lands. The activity is held
 * weakly, so a tap after it has been collected does nothing.
 */
package com.lanvalix.md.image.browser.ui;

import android.app.Activity;
import android.view.View;

import base.common.utils.CheckUtils;

import java.lang.ref.WeakReference;

import widget.photodraweeview.OnPhotoTapListener;

public class PhotoTapFinishListener implements OnPhotoTapListener {
    private WeakReference<Activity> activityRef;

    public PhotoTapFinishListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        if (!CheckUtils.isNull(activityRef)) {
            Activity activity = activityRef.get();
            if (!CheckUtils.isNull(activity)) {
                activity.finish();
            }
        }
    }
}

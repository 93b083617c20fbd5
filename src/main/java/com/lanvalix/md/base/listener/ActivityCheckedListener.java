/*
 * A checked-change listener base that forwards to handleChecked only when the button is non-null
 * and the activity is still reachable and not finishing.
 */
package com.lanvalix.md.base.listener;

import android.app.Activity;
import android.widget.CompoundButton;

import base.common.utils.CheckUtils;

import java.lang.ref.WeakReference;

/**
 * 持有Activity的WeakReference
 */

public abstract class ActivityCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Always receives a live, non-finishing activity.
     */
    protected abstract void handleChecked(Activity activity,CompoundButton buttonView, boolean isChecked);

    private WeakReference<Activity> activityRef;


    public ActivityCheckedListener(Activity activity) {
        super();
        activityRef = new WeakReference<Activity>(activity);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Null once the activity has been garbage-collected, and in that case the change is
        // dropped.
        Activity activity = activityRef.get();

        if(CheckUtils.isNull(buttonView) || CheckUtils.isNull(activity)){
            return;
        }
        if(activity.isFinishing()){
            return;
        }

        handleChecked(activity, buttonView,isChecked);
    }
}

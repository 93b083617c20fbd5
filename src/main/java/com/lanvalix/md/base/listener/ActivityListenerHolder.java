/*
 * A plain holder that pairs an activity with one click listener, and subclasses add more fields.
 * Unlike the listener bases, it keeps the activity by a strong reference.
 */
package com.lanvalix.md.base.listener;

import android.app.Activity;
import android.view.View;

import base.common.utils.CheckUtils;

/**
 * a holder to save data or listener
 */
public class ActivityListenerHolder {

    public Activity activity;
    public View.OnClickListener clickListener;

    public ActivityListenerHolder(Activity activity) {
        super();
        this.activity = activity;
        CheckUtils.isNotNull(activity);
    }
}

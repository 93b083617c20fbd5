/*
 * Base for long-press handlers that holds its activity weakly and passes each long press to
 * handleLongClick.
 */
package com.lanvalix.md.chat.listener;

import android.app.Activity;
import android.view.View;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.lang.ref.WeakReference;

public abstract class LongClickListener implements View.OnLongClickListener {

    /**
     * The weak reference keeps the listener from holding a finished activity in memory; once it is
     * cleared, long presses return false.
     */
    private WeakReference<Activity> activityRef;

    public LongClickListener(Activity activity) {
        this.activityRef = new WeakReference<Activity>(activity);
    }

    @Override
    public boolean onLongClick(View view) {
        Activity activity = activityRef.get();
        if (CheckUtils.isNull(activity)) {
            return false;
        }
        boolean handled = false;
        // Any throwable from the subclass is logged and the press is reported as not handled.
        try {
            handled = handleLongClick(view, activity);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return handled;
    }

    protected abstract boolean handleLongClick(View view, Activity activity);

}

/*
 * A long-click base that holds a BaseActivity weakly and has no fast-click filter. The subclass's
 * return value becomes the consumed result of onLongClick.
 */
package com.lanvalix.md.base.listener;

import android.view.View;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.activity.BaseActivity;

import java.lang.ref.WeakReference;

/**
 * 长按
 */
public abstract class BaseActivityLongClickListener implements View.OnLongClickListener {

    private WeakReference<BaseActivity> mdBaseActivityWeakReference;

    public BaseActivityLongClickListener(BaseActivity activity) {
        super();
        mdBaseActivityWeakReference = new WeakReference<>(activity);
    }

    protected abstract boolean onClick(View v, BaseActivity activity);

    @Override
    public boolean onLongClick(View v) {
        BaseActivity activity = mdBaseActivityWeakReference.get();
        if (CheckUtils.isNull(activity)) {
            // Returns false, so the long press is not consumed, when the activity is gone. The
            // same happens after the handler throws.
            return false;
        }

        try {
            return onClick(v, activity);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return false;
    }
}

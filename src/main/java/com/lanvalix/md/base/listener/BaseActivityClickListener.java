/*
 * The same pattern as AppCompatClickListener, but for BaseActivity. Fast clicks are always
 * filtered, a collected activity drops the click, and exceptions from handleClick are logged
 * rather than thrown.
 */
package com.lanvalix.md.base.listener;

import android.view.View;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.activity.BaseActivity;

import java.lang.ref.WeakReference;

/**
 * 通用的Click，保证Activtiy是存在和是Activity的子类
 */
public abstract class BaseActivityClickListener implements View.OnClickListener {

    private WeakReference<BaseActivity> mdBaseActivityWeakReference;

    public BaseActivityClickListener(BaseActivity activity) {
        super();
        mdBaseActivityWeakReference = new WeakReference<>(activity);
    }

    /**
     * Called only with a reachable activity, after the fast-click filter has passed.
     */
    protected abstract void handleClick(View view, BaseActivity activity);

    @Override
    public void onClick(View view) {
        if (CheckUtils.isFastClick()) {
            return;
        }

        BaseActivity activity = mdBaseActivityWeakReference.get();
        if (CheckUtils.isNull(activity)) {
            return;
        }

        try {
            handleClick(view, activity);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}

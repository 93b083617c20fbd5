/*
 * A click listener base that ignores rapid repeat clicks unless that filter is turned off. It
 * holds its activity weakly and calls the abstract onClick(View, AppCompatActivity), logging any
 * throwable instead of rethrowing it.
 */
package com.lanvalix.md.base.listener;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.lang.ref.WeakReference;

public abstract class AppCompatClickListener
        implements View.OnClickListener {

    private WeakReference<AppCompatActivity> mdBaseActivityWeakReference;
    /**
     * Defaults to true, and only the two-argument constructor can turn off the fast-click filter.
     */
    private boolean isCheckFastLick=true;

    public AppCompatClickListener(AppCompatActivity activity) {
        super();
        mdBaseActivityWeakReference = new WeakReference<>(activity);
    }

    public AppCompatClickListener(AppCompatActivity activity, boolean checkfast) {
        super();
        mdBaseActivityWeakReference = new WeakReference<>(activity);
        isCheckFastLick =checkfast;
    }

    protected abstract void onClick(View v, AppCompatActivity activity);

    @Override
    public void onClick(View v) {
        // The fast-click check comes first, so a suppressed click never reaches the activity
        // lookup.
        if (isCheckFastLick &&CheckUtils.isFastClick()) {
            return;
        }

        AppCompatActivity activity = mdBaseActivityWeakReference.get();
        if(CheckUtils.isNull(activity)){
            return;
        }
        try {
            onClick(v, activity);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * May return null once the activity has been collected.
     */
    public AppCompatActivity getMDBaseActivity() {
        return mdBaseActivityWeakReference.get();
    }
}

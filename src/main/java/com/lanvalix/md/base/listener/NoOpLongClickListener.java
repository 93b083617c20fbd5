/*
 * Consumes every long press without doing anything while the activity is reachable, because
 * onClick returns true.
 */
package com.lanvalix.md.base.listener;

import android.view.View;

import base.sys.activity.BaseActivity;

/**
 * 空实现
 */
public class NoOpLongClickListener extends BaseActivityLongClickListener {

    public NoOpLongClickListener(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected boolean onClick(View v, BaseActivity activity) {
        return true;
    }
}

/*
 * A Runnable that holds its input objects only through weak references. It passes them to doWork
 * on run and clears them immediately afterwards, so they can be collected once the task has run.
 */
package com.game.util;

import java.lang.ref.WeakReference;

import base.common.utils.CheckUtils;

public abstract class WeakRefRunnable implements Runnable {
    private WeakReference[] refs;
    private String taskName;

    public WeakRefRunnable(String taskName, Object... objects) {
        this.taskName = taskName;
        if (!CheckUtils.isEmptyArray(objects)) {
            int len = objects.length;
            this.refs = new WeakReference[len];
            for (int i = 0; i < len; i++) {
                WeakReference reference = new WeakReference(objects[i]);
                this.refs[i] = reference;
            }
        }
    }

    public abstract void doWork(WeakReference... refs);

    /**
     * Clears each referent and drops the array; once the array is null, further calls do nothing.
     */
    public void clearRefs() {
        if (CheckUtils.isNotNull(this.refs)) {
            for (WeakReference reference : this.refs) {
                reference.clear();
            }
            this.refs = null;
        }
    }

    @Override
    public void run() {
        doWork(this.refs);
        // Clearing after doWork means a later run of the same instance passes null to doWork.
        clearRefs();
    }
}

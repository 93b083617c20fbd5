/*
 * An animator update listener that holds its target objects only through weak references, so a
 * running animation does not keep them alive. Subclasses receive the reference array on every
 * frame and must handle referents that have been cleared.
 */
package com.game.util;

import android.animation.ValueAnimator;

import java.lang.ref.WeakReference;

import base.common.utils.CheckUtils;

public abstract class WeakRefAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private WeakReference[] refs;

    /**
     * With no objects, refs stays null and updateAnimation receives null.
     */
    public WeakRefAnimatorListener(Object... objects) {
        if (!CheckUtils.isEmptyArray(objects)) {
            int len = objects.length;
            this.refs = new WeakReference[len];
            for (int i = 0; i < len; i++) {
                WeakReference reference = new WeakReference(objects[i]);
                this.refs[i] = reference;
            }
        }
    }

    public abstract void updateAnimation(ValueAnimator animation, WeakReference[] refs);

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        updateAnimation(animation, refs);
    }
}

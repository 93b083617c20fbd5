package com.game.util;

import android.animation.ValueAnimator;

import java.lang.ref.WeakReference;

/**
 * Animator update listener that holds its views weakly, so a running animation does not keep a
 * closed screen alive. updateAnimation gets the references in constructor order.
 */
public abstract class ViewPositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final WeakReference[] refs;

    public ViewPositionUpdateListener(Object... objects) {
        refs = new WeakReference[null == objects ? 0 : objects.length];
        for (int i = 0; i < refs.length; i++) {
            refs[i] = new WeakReference<Object>(objects[i]);
        }
    }

    public abstract void updateAnimation(ValueAnimator animation, WeakReference... objects);

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        updateAnimation(animation, refs);
    }
}

/*
 * Animator listener that holds its constructor arguments only through weak references. When the
 * animation ends it passes them, in the same order, to onAnimationFinished and then clears them.
 * Subclasses read each slot with get() and must handle null.
 */
package com.game.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.lang.ref.WeakReference;

import base.common.utils.CheckUtils;

public abstract class WeakAnimatorListener extends AnimatorListenerAdapter {


    private WeakReference[] listenerRefs;

    public WeakAnimatorListener(Object... referents) {
        // With no referents, listenerRefs stays null.
        if (!CheckUtils.isEmptyArray(referents)) {
            int length = referents.length;
            listenerRefs = new WeakReference[length];
            for (int i = 0; i < length; i++) {
                WeakReference weakReference = new WeakReference(referents[i]);
                listenerRefs[i] = weakReference;
            }
        }
    }

    public void clearListenerRefs() {
        if (listenerRefs == null) {
            return;
        }
        for (WeakReference reference : listenerRefs) {
            reference.clear();
        }
        listenerRefs = null;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // onAnimationEnd also runs after a cancel, so subclasses see both cases; the refs are
        // cleared right after, so any later end passes null.
        onAnimationFinished(animation, listenerRefs);
        clearListenerRefs();
    }

    public abstract void onAnimationFinished(Animator animation, WeakReference... listenerRefs);
}

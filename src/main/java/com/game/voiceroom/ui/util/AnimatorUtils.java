/*
 * Null-tolerant helpers that cancel an Animator and remove its listeners, with the caller choosing
 * whether listeners hear the cancel.
 */
package com.game.voiceroom.ui.util;

import android.animation.Animator;
import android.animation.ValueAnimator;

import base.common.utils.CheckUtils;

public final class AnimatorUtils {
    private AnimatorUtils() {}

    /**
     * With isCancelClearListener true, listeners are removed before cancel(), so no cancel or end
     * callback fires; with false, cancel() runs first so listeners get those callbacks, then they
     * are removed.
     */
    public static void cancelAnimator(Animator animator, boolean isCancelClearListener) {
        if (CheckUtils.isNotNull(animator)) {
            if (isCancelClearListener) {
                clearListeners(animator);
            }

            animator.cancel();

            if (!isCancelClearListener) {
                clearListeners(animator);
            }
        }
    }

    public static void clearListeners(Animator animator) {
        if (CheckUtils.isNotNull(animator)) {
            animator.removeAllListeners();
            if (animator instanceof ValueAnimator) {
                ((ValueAnimator) animator).removeAllUpdateListeners();
            }
        }
    }
}

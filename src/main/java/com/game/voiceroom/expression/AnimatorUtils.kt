/*
 * Uses a ValueAnimator that counts from 0 to 1 purely as a timer, runs the start callback when it
 * begins, and returns the already started animator so the caller can cancel it.
 */
package com.game.voiceroom.expression

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

object AnimatorUtils {
    fun runAnimator(
        duration: Long, onAnimationStart: () -> Unit, onAnimationEnd: () -> Unit
    ): ValueAnimator {
        val animator = ValueAnimator.ofInt(0, 1)
        animator.duration = duration

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                onAnimationStart.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                // The listener removes itself before the end callback, so the callback runs once
                // per call. Android also calls onAnimationEnd after a cancel.
                animator.removeListener(this)
                onAnimationEnd.invoke()
            }
        })
        animator.start()

        return animator
    }
}

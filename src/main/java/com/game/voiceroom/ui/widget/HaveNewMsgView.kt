/*
 * Shows and hides a bottom "new message" tip by animating its vertical offset and its alpha
 * together over 800 ms, both with the same damped-sine interpolator. show() raises the tip from
 * one measured height below its resting spot up to zero while fading in. hide() runs the reverse
 * and, when it ends, makes the view invisible. A private animating flag, set by the hide
 * animation's listener, stops a second hide from starting while one is running; show() checks only
 * visibility.
 */
package com.game.voiceroom.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.game.friends.android.R
import com.game.msg.DampedSineInterpolator
import widget.ui.view.utils.ViewVisibleUtils

/**
 * "New message" tips view that slides in from the bottom while fading in,
 * and slides down while fading out when hidden.
 */
class HaveNewMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The tip layout is attached as this view's own children, so show and hide move the whole
     * inflated content.
     */
    init {
        inflate(context, R.layout.view_new_message, this)
    }

    /**
     * True only between the hide animation's start and its end or cancel; show() neither reads nor
     * sets it.
     */
    private var animating = false

    /**
     * Slides down and fades out, then makes the view invisible.
     * Does nothing if the view is not visible or a hide animation is running.
     */
    fun hide() {
        // While a hide is running the view is still VISIBLE, so this flag is what stops a second,
        // overlapping hide.
        if (visibility != VISIBLE || animating) return

        visibility = VISIBLE

        // Moves down by the measured height, so the tip ends fully below its resting spot; if the
        // view has not been measured yet the height is 0 and only the fade plays.
        val translateAnim = ObjectAnimator.ofFloat(this, TRANSLATION_Y, 0f, measuredHeight.toFloat()).apply {
            interpolator = DampedSineInterpolator(3f, 40f, 100f, 0.16666f)
        }
        val fadeOut = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0f).apply {
            interpolator = DampedSineInterpolator(3f, 40f, 100f, 0.16666f)
        }

        AnimatorSet().apply {
            // AnimatorSet passes this duration to both child animators, so the translation and the
            // fade finish together.
            duration = 800
            addListener(object : NoOpAnimatorListener() {
                override fun onAnimationStart(animation: android.animation.Animator) {
                    animating = true
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // The view is left with translationY at its height and alpha at 0; show()
                    // restarts both animations from exactly those values.
                    ViewVisibleUtils.setVisibleInVisible(this@HaveNewMsgView, false)
                    animating = false
                }

                // On cancel the view stays visible at whatever offset and alpha it had reached;
                // only the flag is cleared.
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    animating = false
                }
            })
            playTogether(translateAnim, fadeOut)
            start()
        }
    }

    fun show() {
        // During a hide the visibility is still VISIBLE, so a show call then returns here and the
        // hide carries on to invisible.
        if (visibility == VISIBLE) return

        visibility = VISIBLE

        // Starts one view-height below and rises to 0, mirroring the hide movement.
        val translateAnim = ObjectAnimator.ofFloat(this, TRANSLATION_Y, measuredHeight.toFloat(), 0f).apply {
            interpolator = DampedSineInterpolator(3f, 40f, 100f, 0.16666f)
        }
        val fadeIn = ObjectAnimator.ofFloat(this, ALPHA, 0f, 1f).apply {
            interpolator = DampedSineInterpolator(3f, 40f, 100f, 0.16666f)
        }

        AnimatorSet().apply {
            duration = 800
            playTogether(translateAnim, fadeIn)
            start()
        }
    }

    /** Listener with empty callbacks, so only the needed ones are overridden. */
    open class NoOpAnimatorListener : android.animation.ValueAnimator.AnimatorUpdateListener, android.animation.Animator.AnimatorListener {
        override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {}
        override fun onAnimationStart(animation: android.animation.Animator) {}
        override fun onAnimationEnd(animation: android.animation.Animator) {}
        override fun onAnimationCancel(animation: android.animation.Animator) {}
        override fun onAnimationRepeat(animation: android.animation.Animator) {}
    }
}

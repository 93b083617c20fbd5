/*
 * Slides this image horizontally across the width of an anchor view, repeating with a 500 ms pause
 * between runs until it is hidden or detached. showAtAnchor defers the start by one post so the
 * anchor has a measured width. startShimmer then builds one ObjectAnimator, kept in a field, whose
 * end listener restarts it through that field. hideShimmer, detaching and each new start all go
 * through cancelAnimator, which clears the field the delayed restart reads.
 */
package com.game.voiceroom.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import app.util.scaleFloat
import base.common.logger.TestLogger
import com.game.widget.RtlImageView
import com.lanvalix.md.base.ui.ActivityUiHelper

/** 流光动画 View，沿锚点宽度循环平移 translationX。 */
class ShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RtlImageView(context, attrs, defStyleAttr) {

    private var animator: ObjectAnimator? = null

    private fun startShimmer(targetView: View) {
        this.visibility = VISIBLE
        val anchorWidth = targetView.width
        // In right-to-left layouts the slide stops scaleFloat(90f) short of the far edge. If that
        // would leave less than scaleFloat(30f) of travel, the margin drops to scaleFloat(30f).
        // With a factor of 1, a 100 px anchor gives 100-90=10, which is below 30, so the travel is
        // 70; a 300 px anchor gives 210.
        val marginEnd = if (ActivityUiHelper.isRtl(context)) {
            var margin = scaleFloat(90f)
            if (anchorWidth - margin < scaleFloat(30f)) {
                margin = scaleFloat(30f)
            }
            margin
        } else {
            0f
        }
        val translationX = (anchorWidth - marginEnd)
        TestLogger.debug("ShimmerView", "anchorWidth = $anchorWidth")
        TestLogger.debug("ShimmerView", "translationX = $translationX")
        // Right-to-left layouts move leftwards, hence the negative end value.
        val endTranslation = if (ActivityUiHelper.isRtl(context)) -translationX else translationX
        // Cancels the previous run first so that only one animator drives translationX.
        cancelAnimator()
        val animator = ObjectAnimator.ofFloat(this, "translationX", 0f, endTranslation).apply {
            // Each pass lasts 1500 ms and speeds up towards the end.
            duration = 1500
            interpolator = AccelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 取消后字段已置空，不再重启
                    postDelayed({ this@ShimmerView.animator?.start() }, 500)
                }
            })
        }
        this.animator = animator
        animator.start()
    }

    fun hideShimmer() {
        this.visibility = GONE
        cancelAnimator()
    }

    /**
     * Posting lets a pending layout pass finish before targetView.width is read.
     */
    fun showAtAnchor(anchorView: View) {
        post { startShimmer(anchorView) }
    }

    /**
     * Stops the loop once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimator()
    }

    private fun cancelAnimator() {
        animator?.let {
            it.cancel()
            animator = null
        }
    }

}

/*
 * Draws a horizontal red versus blue bar where the red child's pixel width shows the red share of
 * the total score. Callers pass scores to setProgressPre or reset the bar with refreshProgress.
 * Before the first usable layout, these calls go through a posted step that measures the view;
 * after it, they go straight to animateTo. animateTo animates the red width with a ValueAnimator,
 * every width change goes to the ProgressUpdateListener, and animator start and end go to the
 * ProgressAnimatorListener.
 */
package com.game.voiceroom.pk.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.PkProgressBinding
import base.common.utils.ResourceUtils
import kotlin.math.abs

class PkProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding = PkProgressBinding.inflate(LayoutInflater.from(context), this)

    //视图
    private var maxWidth = 0
    /**
     * halfWidth is half the full view width, the resting point when there are no scores; maxWidth
     * is the width less BAR_OFFSET on each side.
     */
    private var halfWidth = 0
    /**
     * Current red width, kept in step by setRedArmyWidth and used as the start of each animation.
     */
    private var redWidth = 0

    //动画
    private var progressAnimator: ValueAnimator? = null
    private var updateListener: ProgressUpdateListener? = null
    private var animatorListener: ProgressAnimatorListener? = null

    //布局是否已完成
    private var laidOut = false

    init {
        orientation = HORIZONTAL
    }

    /**
     * Integer share of maxWidth shifted by BAR_OFFSET, so red runs from BAR_OFFSET to width minus
     * BAR_OFFSET; with width 500 px and BAR_OFFSET 126 px, maxWidth is 248, and 30 to 10 gives 186
     * + 126 = 312. The total must not be zero, which animateTo checks first.
     */
    private fun computeRedWidth(redArmy: Long, blueArmy: Long): Int {
        val total = redArmy + blueArmy
        val width = maxWidth * redArmy / total
        return (width + BAR_OFFSET).toInt()
    }

    private fun resetRedWidth() {
        setRedArmyWidth(halfWidth)
        updateListener?.onProgressUpdate(halfWidth)
    }

    private fun postLayoutUpdate(redArmy: Long, blueArmy: Long) {
        // Runs in a later message queue pass so that width reflects layout.
        post {
            //按照 progress 尺寸
            val width = width
            maxWidth = width - (BAR_OFFSET * 2)
            //红蓝均分
            halfWidth = width / 2
            setRedArmyWidth(halfWidth)
            updateListener?.onProgressUpdate(halfWidth)
            // A zero width leaves laidOut false, so the next call posts again instead of animating
            // against zero sizes.
            if (width != 0) {
                //布局初始化 之后可以执行
                laidOut = true
            }
            if (redArmy != 0L || blueArmy != 0L) {
                animateTo(redArmy, blueArmy)
            }
        }
    }

    private fun animateTo(redArmy: Long, blueArmy: Long) {
        if (redArmy == 0L && blueArmy == 0L) {
            resetRedWidth()
        } else {
            //目标宽度
            val target = computeRedWidth(redArmy, blueArmy)
            //宽度未变化
            if (target == redWidth) {
                //结束回调
                animatorListener?.onAnimationEnd(null)
                // An unchanged width still reports an end, with a null animator, so the container
                // can hide the fight effect on a tie.
                return
            } else {
                //动画时间
                val delta = abs(target - redWidth).toLong()
                //总时间
                val duration = if (delta > 1000L) {
                    // Duration in milliseconds equals the pixel distance, capped at 1000; for
                    // example, moving from 250 to 312 px takes 62 ms.
                    1000L
                } else {
                    delta
                }
                // Cancelling stops the old animator from writing widths; Android still sends its
                // end callback, so the listener can see an end just before the new start.
                if (progressAnimator != null && (progressAnimator!!.isRunning || progressAnimator!!.isStarted)) {
                    progressAnimator!!.cancel()
                    progressAnimator!!.removeAllUpdateListeners()
                    progressAnimator = null
                }
                // Starts from the current red width, so a new score continues from where the bar
                // already is.
                progressAnimator = ValueAnimator.ofInt(redWidth, target)
                    .apply {
                        addUpdateListener {
                            val value = it.animatedValue as Int
                            setRedArmyWidth(value)
                            updateListener?.onProgressUpdate(value)
                        }
                    }
                progressAnimator?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        animatorListener?.onAnimationStart(animation)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        animatorListener?.onAnimationEnd(animation)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                progressAnimator?.duration = duration
                progressAnimator?.start()
            }
        }
    }

    private fun setRedArmyWidth(redWidth: Int) {
        val layoutParams = binding.pbRedArmy.layoutParams as LayoutParams
        // A weight of 0 makes the fixed pixel width apply instead of a weighted share.
        layoutParams.weight = 0f
        this.redWidth = redWidth
        layoutParams.width = redWidth
        binding.pbRedArmy.layoutParams = layoutParams
    }

    /**
     * Also removes the start and end listeners, unlike the replacement path in animateTo.
     */
    fun cancelAnimator() {
        progressAnimator?.cancel()
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.removeAllListeners()
        progressAnimator = null
    }

    /**
     * Puts the bar back at half width; before the first layout, the posted step does this with
     * zero scores.
     */
    fun refreshProgress() {
        if (laidOut) {
            resetRedWidth()
        } else {
            postLayoutUpdate(0, 0)
        }
    }

    /**
     * 设置监听器
     */
    fun setProgressAnimatorListener(listener: ProgressAnimatorListener? = null) {
        this.animatorListener = listener
    }

    /**
     * @param redArmy 红方
     * @param blueArmy 蓝方
     */
    fun setProgressPre(redArmy: Long, blueArmy: Long) {
        if (laidOut) {
            animateTo(redArmy, blueArmy)
        } else {
            postLayoutUpdate(redArmy, blueArmy)
        }
    }

    /**
     * 运行过程中  定格水平位置
     */
    fun setUpdateProgressListener(listener: ProgressUpdateListener? = null) {
        this.updateListener = listener
    }

    companion object {
        private val BAR_OFFSET = ResourceUtils.dipToPxFloat(42.0f).toInt()
    }

    interface ProgressUpdateListener {
        fun onProgressUpdate(progress: Int)
    }

    interface ProgressAnimatorListener {
        fun onAnimationStart(animation: Animator?)
        fun onAnimationEnd(animation: Animator?)
    }
}

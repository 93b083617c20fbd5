/*
 * Shows a dimmed overlay holding a message bubble with an arrow, placed above or below an anchor
 * view inside the activity's content frame. A Builder collects the anchor, placement, arrow
 * direction, message, auto-dismiss delay and listeners, and build() ties the Builder to a new
 * BubbleView. show() reads those values to set margins and gravities, adds the overlay to the
 * content frame and schedules any delayed dismissal. Any touch down dismisses it: a tap on the
 * bubble is consumed, and a tap elsewhere continues to normal dispatch. The context must be an
 * Activity.
 */
package com.lanvalix.design.bubble

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.util.floatToInt
import app.util.isPointInView
import base.common.logger.TestLogger
import base.common.utils.ResourceUtils
import app.binding.BubbleBinding
import com.lanvalix.md.base.ui.ActivityUiHelper
import kotlin.LazyThreadSafetyMode
import lib.basement.R

/**
 * 气泡
 *
 * @param context
 * @param attrs
 * @param defStyleAttr
 */
class BubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached as a child of this FrameLayout, which is why show() casts binding.root's params to
     * FrameLayout.LayoutParams.
     */
    val binding: BubbleBinding = BubbleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The cast requires an Activity context, and the first access throws otherwise.
     */
    private val decorView: FrameLayout by lazy(LazyThreadSafetyMode.NONE) {
        (context as Activity).findViewById(android.R.id.content)
    }

    /**
     * Set only by Builder.build(); when it is null, show() skips positioning and only adds the
     * view.
     */
    private var builder: Builder? = null

    init {
        setBackgroundResource(R.color.black30)
    }

    /**
     * 关闭
     */
    fun dismiss() {
        // The overlay is removed from the content frame before the dismiss listener is told.
        decorView.removeView(this)
        builder?.dismissListener?.onDismiss()
    }

    /**
     * 显示
     */
    fun show(): BubbleView {
        val anchor = builder?.anchor

        if (anchor != null) {
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            // The margins are inside the content frame, so y is taken from the frame's own top.
            val frameLocation = IntArray(2)
            decorView.getLocationOnScreen(frameLocation)

            // 获取控件的 x 和 y
            val x = location[0]
            // For example, an anchor at screen y 500 with the content frame's top at 80 gives y =
            // 420, the anchor's top within the frame.
            val y = location[1] - frameLocation[1]

            TestLogger.debug(
                "BubbleView",
                "x = $x, y = $y, anchor.measuredHeight = ${anchor.measuredHeight}"
            )

            binding.messageView.text = builder?.message

            val layoutLP = binding.root.layoutParams as LayoutParams
            val arrowLP = binding.arrowView.layoutParams as LinearLayout.LayoutParams
            val messageLP = binding.messageView.layoutParams as LinearLayout.LayoutParams

            // 设置气泡出现的位置
            when (builder?.placement) {
                // With 0 the bubble's top margin is the anchor's top; with 1 it is the anchor's
                // bottom; any other value leaves the margin unchanged.
                0 -> {
                    // 上方
                    layoutLP.topMargin = y
                }

                1 -> {
                    // 下方
                    layoutLP.topMargin = y + anchor.measuredHeight
                }
            }

            val rtl: Boolean = ActivityUiHelper.isRtl(builder?.context)
            // The screen width is used to measure margins from the right edge in right-to-left
            // layouts.
            val maxWidth = ResourceUtils.getScreenWidth()

            when (builder?.arrowDirection) {
                // Let h = floatToInt(20f). For example, with h = 20, anchor width 100 and x = 50,
                // LTR gives a left margin of |50 - 20| + 50 = 80. RTL on a 1080 screen gives a
                // right margin of 1080 - 50 - (50 + 20) = 960, because it adds h where LTR
                // subtracts it.
                0 -> {

                    // 设置箭头居中
                    var arrowMargin: Int =
                        (Math.abs(anchor.measuredWidth / 2 - floatToInt(20f)) + x)
                    if (rtl) {
                        arrowMargin = maxWidth - x - (Math.abs(
                            anchor.measuredWidth / 2 + floatToInt(20f)
                        ))
                        arrowLP.rightMargin = arrowMargin
                    } else {
                        arrowLP.leftMargin = arrowMargin
                    }

                    // 设置气泡的布局方式
                    messageLP.gravity = Gravity.CENTER
                    TestLogger.debug("BubbleView", "箭头居中显示 arrowMargin = $arrowMargin")
                }

                // Uses the same margins as case 0, but pins the arrow to the start edge (LEFT, or
                // RIGHT in RTL) and leaves the message gravity unchanged.
                1 -> {

                    // 设置箭头居左
                    var arrowMargin: Int =
                        Math.abs(anchor.measuredWidth / 2 - floatToInt(20f)) + x

                    if (rtl) {
                        arrowMargin = maxWidth - x - (Math.abs(
                            anchor.measuredWidth / 2 + floatToInt(20f)
                        ))
                        arrowLP.gravity = Gravity.RIGHT
                        arrowLP.rightMargin = arrowMargin
                    } else {
                        arrowLP.gravity = Gravity.LEFT
                        arrowLP.leftMargin = arrowMargin
                    }

                    TestLogger.debug("BubbleView", "箭头在左边 arrowMargin = $arrowMargin")
                }

                2 -> {
                    // This is the gap from the anchor's right edge to the screen edge. For
                    // example, screen 1080, anchor width 100 at x 900 gives 80; in LTR, with h =
                    // 20, the arrow's right margin becomes 80 + |50 - 20| = 110.
                    var arrowMargin: Int =
                        maxWidth - (anchor.measuredWidth + x)

                    // 设置箭头居右
                    if (rtl) {
                        // In RTL, the bubble, arrow and message are all aligned left, and the
                        // arrow gets the same left margin as case 0 in LTR.
                        arrowLP.leftMargin =
                            x + (Math.abs(anchor.measuredWidth / 2 - floatToInt(20f)))

                        // 设置气泡的布局方式
                        layoutLP.gravity = Gravity.LEFT
                        arrowLP.gravity = Gravity.LEFT
                        messageLP.gravity = Gravity.LEFT
                    } else {
                        arrowLP.rightMargin = arrowMargin + (
                                Math.abs(anchor.measuredWidth / 2 - floatToInt(20f)))

                        // 设置气泡的布局方式
                        layoutLP.gravity = Gravity.RIGHT
                        arrowLP.gravity = Gravity.RIGHT
                        messageLP.gravity = Gravity.RIGHT
                    }

                    TestLogger.debug(
                        "BubbleView",
                        "箭头在右边 margin = $arrowMargin, anchor.measuredWidth = ${anchor.measuredWidth}"
                    )
                }
            }

            // Reassigning the layout params makes the view lay out again with the changed margins
            // and gravities.
            binding.arrowView.layoutParams = arrowLP

            binding.root.layoutParams = layoutLP
        }

        // Removing first lets show() be called again, since adding a view that already has a
        // parent throws.
        decorView.removeView(this)
        decorView.addView(this)

        builder?.showListener?.onShow()

        val dismissDelay = (builder?.dismissDelay ?: 0L)
        // A delay of zero or less keeps the bubble until a touch dismisses it.
        if (dismissDelay > 0L) {
            postDelayed({
                this.dismiss()
            }, dismissDelay)
        }
        return this
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and every down dismisses the overlay, whether the point is
        // inside the bubble or not.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获取触摸点坐标
            val x = ev.rawX.toInt()
            val y = ev.rawY.toInt()

            // 判断手指按下的位置在控件区域内还是区域外
            if (isPointInView(binding.root, x, y)) {
                // 如果手指按下的位置在气泡区域内，拦截事件，不继续传递
                TestLogger.debug("BubbleView", "dispatchTouchEvent() 点击了气泡")
                // Returning true consumes the tap on the bubble so it goes no further.
                dismiss()
                return true
            } else {
                // 如果手指按下的位置在气泡区域外，继续传递事件
                dismiss()
                TestLogger.debug("BubbleView", "dispatchTouchEvent() 点击了气泡外的区域")
            }
        }
        // Outside taps and all other actions continue through normal FrameLayout dispatch.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * build() keeps a reference to this Builder, so setter calls made after build() but before
     * show() still take effect.
     */
    class Builder(val context: Context) {

        /**
         * 锚点
         */
        var anchor: View? = null
            private set

        /**
         * 箭头指向：0 居中，1 左边，2 右边
         */
        var arrowDirection: Int = 0
            private set

        /**
         * 气泡的位置：0 上方，1 下方
         */
        var placement: Int = 1
            private set

        /**
         * 箭头的偏移量
         */
        private var arrowOffset: Int = floatToInt(20f)

        /**
         * 气泡的消息
         */
        var message: String? = null
            private set

        /**
         * 延迟dismiss,毫秒。
         * 默认是0，不开启
         */
        var dismissDelay: Long = 0
            private set

        /**
         * 关闭的监听
         */
        var dismissListener: OnDismissListener? = null
            private set

        /**
         * 展示的监听
         */
        var showListener: OnShowListener? = null
            private set

        fun setAnchor(anchor: View): Builder {
            this.anchor = anchor
            return this
        }

        fun setArrowDirection(arrowDirection: Int): Builder {
            this.arrowDirection = arrowDirection
            return this
        }

        /** 毫秒 **/
        fun setDismissDelay(dismissDelay: Long): Builder {
            this.dismissDelay = dismissDelay
            return this
        }

        fun setPlacement(placement: Int): Builder {
            this.placement = placement
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setShowListener(showListener: OnShowListener?): Builder {
            this.showListener = showListener
            return this
        }

        fun setDismissListener(dismissListener: OnDismissListener?): Builder {
            this.dismissListener = dismissListener
            return this
        }

        /**
         * Call show() on the result to display it.
         */
        fun build(): BubbleView {
            val view = BubbleView(context)
            view.builder = this
            return view
        }
    }


    /**
     * Called by show() each time after the overlay is added.
     */
    interface OnShowListener {
        fun onShow()
    }

    /**
     * Called by dismiss(), whether triggered by a touch or by the delay.
     */
    interface OnDismissListener {
        fun onDismiss()
    }
}

/*
 * Shows a seat's water animation through Fresco and decides, on each seat update, whether it stays
 * visible or shows only for a limited time. setData stores the seat, starts loading the effect
 * image in setUpWaterAnimView and then calls checkMode2. Each load takes a new loadToken, so
 * callbacks from an older load are dropped. A failure or an empty URL falls back to the bundled
 * drawable, while a remote image that reaches its final state switches localMode off. In local
 * mode, visibility just follows showWaterAnim; otherwise the view is shown and hidden again by a
 * timed animator, which is cancelled on detach.
 */
package com.game.voiceroom.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.text.TextUtils
import android.util.AttributeSet
import base.common.logger.TestLogger
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.imagepipeline.image.ImageInfo
import com.game.friends.android.R
import com.game.model.voiceroom.MikeSeatBean
import com.game.voiceroom.expression.AnimatorUtils
import com.lanvalix.image.loader.ImageLoader
import com.lanvalix.image.widget.MicoImageView

class SeatAnimationView : MicoImageView {

    private val TAG = "SeatVoiceAnimationView"

    private var seatData: MikeSeatBean? = null
    private var animator: ValueAnimator? = null

    /**
     * Stays true until a remote effect image is set, and nothing in this class sets it back to
     * true.
     */
    private var localMode = true

    /**
     * Incremented on every load. A callback acts only if the value it captured is still the
     * current one.
     */
    private var loadToken = 0

    constructor(context: Context, hierarchy: GenericDraweeHierarchy) : super(context, hierarchy)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    private fun checkMode2() {
        if (localMode) {
            TestLogger.debug(TAG, "checkMode() 本地模式")
            applyVisibility()
        } else {
            TestLogger.debug(TAG, "checkMode() server模式")
            if (shouldShowWaterAnim()) {
                show()

                // A running animator is left alone, so repeated updates during the window do not
                // restart the timer.
                if (isAnimating()) {
                    TestLogger.debug(TAG, "checkMode() server模式 正在展示动画")
                } else {
                    cancelAnimator()
                    animator = AnimatorUtils.runAnimator(
                        showTime,
                        {

                        },
                        {
                            // Hides the view only if the seat still asks for the animation;
                            // otherwise visibility is left as it is.
                            if (shouldShowWaterAnim()) {
                                hide()
                            }
                        }
                    )
                    TestLogger.debug(TAG, "checkMode() server模式 animator = ${animator}")
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimator()
    }

    fun setData(data: MikeSeatBean) {
        seatData = data

        val micEffect = data.micEffect

        setUpWaterAnimView(micEffect?.resource)

        checkMode2()
    }

    private fun applyVisibility() {
        if (shouldShowWaterAnim()) {
            show()
        } else {
            hide()
        }
    }

    private fun hide() {
        visibility = GONE
    }

    private fun show() {
        visibility = VISIBLE
    }

    private val showTime: Long
        get() {
            val micEffect = seatData?.micEffect

            // For example, a duration of 4 gives 4000. A missing duration, 0 or a negative result
            // gives 3000.
            var showTime = micEffect?.duration?.times(1000L) ?: 3000L
            if (showTime <= 0) {
                showTime = 3000
            }
            return showTime
        }

    /**
     * Returns false when no animator exists.
     */
    private fun isAnimating(): Boolean = animator?.isRunning == true

    private fun shouldShowWaterAnim(): Boolean = seatData?.showWaterAnim == true

    private fun cancelAnimator() {
        animator?.cancel()
        animator = null
    }

    private fun setUpWaterAnimView(resourceUrl: String?) {
        // The token is bumped before the empty check, so an empty URL also invalidates any load
        // still in flight.
        val token = ++loadToken
        if (TextUtils.isEmpty(resourceUrl)) {
            loadDefaultAnimation()
            return
        }

        ImageLoader.load(resourceUrl, object : ImageLoader.EmptyLoadCallback() {
            override fun onImageFail(uri: String, throwable: Throwable?) {
                if (token != loadToken) return
                loadDefaultAnimation()
            }

            override fun onImageResult(
                bitmap: Bitmap?,
                imageType: Int,
                fromCache: Int,
                uri: String
            ) {
                if (token != loadToken) return
                val controller = Fresco.newDraweeControllerBuilder()
                    .setControllerListener(object : BaseControllerListener<ImageInfo?>() {
                        override fun onFailure(id: String?, throwable: Throwable?) {
                            if (token != loadToken) return
                            loadDefaultAnimation()
                        }

                        override fun onFinalImageSet(
                            id: String?,
                            imageInfo: ImageInfo?,
                            animatable: Animatable?
                        ) {
                            if (token != loadToken) return
                            // Only a remote image that reaches its final state moves the view into
                            // timed server mode.
                            localMode = false
                        }
                    })
                    .setUri(uri)
                    .setAutoPlayAnimations(true)
                    .build()

                // Fresco loads the URI handed back by ImageLoader and plays its animations
                // automatically.
                this@SeatAnimationView.controller = controller
            }
        })
    }

    private fun loadDefaultAnimation() {
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri("res:///" + R.drawable.basis_common_room_water_anim)
            .setAutoPlayAnimations(true)
            .build()
        this.controller = controller
    }
}

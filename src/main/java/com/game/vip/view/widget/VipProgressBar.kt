/*
 * Horizontal progress bar drawn as two rounded rectangles: a full-size pill background and a fill
 * whose length is progress times the width. Callers set the progress as a fraction and set the
 * colours; each setter invalidates the view. onDraw recomputes the fill rectangle from the current
 * size and layout direction before painting, so in right-to-left layouts the fill grows from the
 * right edge. An optional listener receives the x position of the fill's inner edge on every draw.
 * Progress and both colours are saved in a Bundle alongside the superclass state.
 */
package com.game.vip.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import base.common.app.AppInfoUtils
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.lanvalix.md.base.ui.ActivityUiHelper

class VipProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {}

    private var backgroundRect: RectF ?= null
    private var progressRect: RectF ?= null
    private var progressPaint: Paint ?= null
    private var bgPaint: Paint ?= null
    private var progress: Float = 0f
    private var bgColor: Int = ResourceUtils.getColor2(R.color.white)
    private var progressOffsetListener: OnProgressOffsetListener? = null

    private var progressColor: Int = ResourceUtils.getColor2(R.color.colorE3463D)

    init {
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = progressColor
        }

        bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = bgColor
        }
    }

    /**
     * With width 200 and progress 0.25, left-to-right gives the rectangle 0..50 and reports 50,
     * while right-to-left gives 150..200 and reports 150. Nothing happens until onSizeChanged has
     * created progressRect.
     */
    private fun updateProgressRect() {
        progressRect?.also {
            if (ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())) {
                // Because this runs from onDraw, the listener fires on every redraw, even when
                // progress has not changed.
                progressOffsetListener?.onOffsetChanged(width - (width * progress))
                // 圆角矩形
                it.set(width - (width * progress), 0f, width.toFloat(), height.toFloat())
            } else {
                progressOffsetListener?.onOffsetChanged(width * progress)
                // 圆角矩形
                it.set(0f, 0f, width * progress, height.toFloat())
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //更新progress区域
        updateProgressRect()

        bgPaint?.also { p ->
            backgroundRect?.also { bg ->
                canvas?.drawRoundRect(bg, height.toFloat() / 2, height / 2f, p)
            }
        }

        progressPaint?.also { p ->
            progressRect?.also {
                canvas?.drawRoundRect(it, height.toFloat(), height.toFloat(), p)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            val bundle: Bundle = state
            progress = bundle.getFloat("progress")
            progressColor = bundle.getInt("progress_color")
            bgColor = bundle.getInt("bg_color")
            super.onRestoreInstanceState(bundle.getParcelable("saved_state"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("saved_state", super.onSaveInstanceState())
        bundle.putFloat("progress", progress)
        bundle.putInt("progress_color", progressColor)
        bundle.putInt("bg_color", bgColor)
        return bundle
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        backgroundRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // The 0.3 width is only a placeholder: updateProgressRect replaces it from progress before
        // anything is painted.
        progressRect = RectF(0f, 0f, width * 0.3f, height.toFloat())
    }

    fun setBackGroundColor(@ColorInt color: Int) {
        bgColor = color
        bgPaint?.color = color
        invalidate()
    }

    fun setProgress(percent: Float) {
        val progress = percent
        this.progress = progress
        // Values above 1 are capped at 1, so the fill never extends past the background.
        if (progress > 1f) {
            this.progress = 1f
        }
        invalidate()
    }

    fun setProgressColor(@ColorInt color: Int) {
        progressColor = color
        progressPaint?.color = color
        invalidate()
    }

    fun setProgressOffsetListener(progressOffsetListener: OnProgressOffsetListener) {
        this.progressOffsetListener = progressOffsetListener
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnProgressOffsetListener{
        fun onOffsetChanged(offset: Float)
    }
}

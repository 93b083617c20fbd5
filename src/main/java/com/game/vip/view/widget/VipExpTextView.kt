/*
 * Text view that paints a filled rounded rectangle the size of the whole view behind its text, in
 * a colour that can be set at runtime. The rectangle is created in onSizeChanged and reset to the
 * current size in onDraw. The background is drawn before super.onDraw, so the text lands on top of
 * it.
 */
package com.game.vip.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import widget.ui.textview.MicoTextView

class VipExpTextView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null
) : MicoTextView(context, attrs) {

    private var paint: Paint? = null
    private var path: Path? = null
    private var bounds: RectF ?= null

    private var bgColor: Int = ResourceUtils.getColor2(R.color.colorFFA832)

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = bgColor
        }
        path = Path()
    }

    override fun onDraw(canvas: Canvas) {
        bounds?.apply {
            set(0f, 0f, getWidth().toFloat(), getHeight().toFloat())

            // 绘制圆角背景
            paint?.let {
                // The corner radius is a fixed 15 pixels and is not scaled by screen density.
                canvas?.drawRoundRect(this, 15F, 15F, it)
            }
        }
        // 绘制文本
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Until the first size change, bounds is null, so onDraw draws only the text with no
        // background.
        bounds = RectF(0f, 0f, getWidth().toFloat(), getHeight().toFloat())
    }

    fun setBgColor(@ColorInt color: Int) {
        bgColor = color
        paint?.color = color
        invalidate()
    }
}

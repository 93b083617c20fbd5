/*
 * Draws a filled triangle pointing down, with a single colour. Its top edge spans the view's full
 * width and its tip sits at the bottom centre. The paint and path are built once in init, and the
 * path is rebuilt from the current size on every draw, so resizing needs no extra handling. The
 * colour can be changed at runtime through setBackGroundColor. It survives state save and restore
 * by being stored in a Bundle next to the superclass state.
 */
package com.game.vip.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import base.common.utils.ResourceUtils
import com.game.friends.android.R

class CustomTriangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object

    private var paint: Paint? = null
    private var path: Path? = null
    /**
     * Starts from the colour resource, and every setter keeps it equal to paint.color, so the
     * saved value matches what is drawn.
     */
    private var bgColor: Int = ResourceUtils.getColor2(R.color.colorFFA832)

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = bgColor
        }
        path = Path()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path?.apply {
            // The same Path object is reused on each draw, so without reset every frame would
            // append another triangle to it.
            reset()
            moveTo(0f, 0f) // 左上角
            lineTo(width / 2f, height.toFloat()) // 底部中心点
            lineTo(width.toFloat(), 0f) // 右上角
        }
        path?.let {
            paint?.let { p ->
                canvas?.drawPath(it, p)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            val bundle: Bundle = state
            // Bundle.getInt returns 0 when the key is missing, and 0 as a colour is fully
            // transparent.
            bgColor = bundle.getInt("bg_color")
            paint?.color = bgColor
            super.onRestoreInstanceState(bundle.getParcelable("saved_state"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // The superclass state is nested under its own key so that onRestoreInstanceState can
        // unwrap it and hand it back unchanged.
        bundle.putParcelable("saved_state", super.onSaveInstanceState())
        bundle.putInt("bg_color", bgColor)
        return bundle
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    fun setBackGroundColor(@ColorInt color: Int) {
        bgColor = color
        paint?.color = color
        invalidate()
    }
}

/*
 * Mirrors the drawing of all children horizontally when the layout direction is right-to-left,
 * leaving measurement, layout and touch handling unchanged.
 */
package com.game.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.ViewCompat

class RtlFrameLayout : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun dispatchDraw(canvas: Canvas) {
        if (ViewCompat.getLayoutDirection(this) == LAYOUT_DIRECTION_RTL) {
            // save and restore confine the flip to the children's drawing. Scaling by -1 around
            // centerX maps x to 2·centerX − x, so with width 200, x = 0 lands at 200 and x = 200
            // lands at 0.
            canvas.save()
            // Horizontal flip
            val centerX = (width / 2).toFloat()
            val centerY = (height / 2).toFloat()
            canvas.scale(-1F, 1F, centerX, centerY)
            super.dispatchDraw(canvas)
            canvas.restore()
        } else {
            super.dispatchDraw(canvas)
        }
    }

}

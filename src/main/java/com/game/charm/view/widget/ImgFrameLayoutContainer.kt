/*
 * On each move event, when the parent is a RecyclerView, stops that list from intercepting touches
 * once it can no longer scroll down, keeping the gesture with this container. While the list can
 * still scroll down, the list is allowed to intercept again.
 */
package com.game.charm.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import widget.ui.view.RCFrameLayout

class ImgFrameLayoutContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RCFrameLayout(context, attrs, defStyleAttr) {

    private var atBottom = false

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_MOVE) {
            val parent = parent
            parent?.let { it1 ->
                if (it1 is RecyclerView) {
                    // at the bottom once the list can no longer scroll down
                    atBottom = !it1.canScrollVertically(1)
                    if (atBottom)
                        it1.requestDisallowInterceptTouchEvent(true)
                    else
                        it1.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Dispatch always continues normally; the request only changes whether the parent may take
        // later events.
        return super.dispatchTouchEvent(event)
    }
}

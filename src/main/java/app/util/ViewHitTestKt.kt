/*
 * Tests whether a screen point lies inside a view's on-screen rectangle built from its measured
 * size, with every edge inclusive.
 */
package app.util

import android.view.View

fun isPointInView(view: View, x: Int, y: Int): Boolean {
    val location = IntArray(2)
    view.getLocationOnScreen(location)

    val left = location[0]
    val top = location[1]
    val right = left + view.measuredWidth
    val bottom = top + view.measuredHeight

    return y in top..bottom && x in left..right
}

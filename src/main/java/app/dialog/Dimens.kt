/*
 * Converts density-independent pixels to pixels using the display density of the given context.
 */
package app.dialog

import android.content.Context

class Dimens
{
    companion object
    {
        fun dpToPx(context: Context, dp: Float): Int
        {
            val scale = context.resources.displayMetrics.density

            // Adding 0.5 before truncating rounds to the nearest pixel: 25dp at density 1.5 gives
            // 37.5 + 0.5 = 38.
            return (dp * scale + 0.5f).toInt()
        }

        fun dpToPxFloat(context: Context, dp: Float): Float
        {
            val scale = context.resources.displayMetrics.density

            return dp * scale + 0.5f
        }
    }
}

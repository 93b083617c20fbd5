/*
 * Converts dp values to pixels through ResourceUtils, and tells whether a Context is an Activity
 * that is still usable.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.os.Build
import base.common.utils.ResourceUtils

fun scaleFloat(dp: Float): Float {
    return ResourceUtils.dipToPxFloat(dp)
}

/**
 * The pixel value is truncated toward zero; at density 2.625, 1 dp gives 2.625 and then 2.
 */
fun scaleInt(dp: Int): Int {
    return ResourceUtils.dipToPxFloat(dp.toFloat()).toInt()
}

fun floatToInt(value: Float): Int {
    return ResourceUtils.dipToPx(value)
}
/**
 * Only an Activity that is neither finishing nor destroyed yields true; null and every
 * non-Activity Context, such as an Application, yield false.
 */
fun isContextAlive(context: Context?): Boolean {
    if (context == null) {
        return false
    }
    if (context is Activity) {
        if (isActivityFinishing(context)) {
            return false
        }
        return true
    }
    return false
}

/**
 * The JVM name differs because this extension and the top-level function would both compile to a
 * static isContextAlive(Context) in the same class.
 */
@JvmName("isContextAliveExt")
fun Context?.isContextAlive(): Boolean = isContextAlive(this)

fun isActivityFinishing(activity: Activity): Boolean {
    // Activity.isDestroyed only exists from API 17, so older devices check isFinishing alone.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        activity.isFinishing || activity.isDestroyed
    } else activity.isFinishing
}

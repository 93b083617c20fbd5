/*
 * Activity helpers that return the window's decor view as a FrameLayout (or null after logging, if
 * the cast fails) and the top activity as tracked by FloatingX's lifecycle callback.
 */
package app.floatingx

import android.app.Activity
import android.widget.FrameLayout
import com.petterp.floatingx.impl.lifecycle.FxLifecycleCallbackImpl

val Activity.decorView: FrameLayout?
    get() {
        return try {
            window.decorView as FrameLayout
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

fun getCurrentActivity(): Activity? {
    return FxLifecycleCallbackImpl.getTopActivity()
}

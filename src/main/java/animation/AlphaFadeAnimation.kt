/*
 * Supplies a list item animation that fades a view's alpha linearly from startAlpha to fully
 * opaque over 300 ms.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation

class   AlphaFadeAnimation (private val startAlpha: Float = 0.0f): BaseAnimation{
    override fun animators(target: View): Array<Animator> {
        // With the default startAlpha of 0.0 the view fades in from transparent; a startAlpha of
        // 1.0 leaves alpha unchanged.
        return arrayOf(ObjectAnimator.ofFloat(target, "alpha", startAlpha, 1.0f).apply {
            duration = 300
            interpolator = LinearInterpolator()
        })
    }
}

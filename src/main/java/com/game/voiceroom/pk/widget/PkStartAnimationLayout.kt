/*
 * Image view that plays the PK start animation: playStartAnimation makes the view visible, loads
 * the animated drawable with the argument 1, and hides the view when the loader reports it
 * finished, while hide drops it at once.
 */
package com.game.voiceroom.pk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.game.friends.android.R
import com.game.image.loader.AnimationStopCallback
import com.game.image.loader.GamePictureLoader
import com.lanvalix.image.widget.MicoImageView

class PkStartAnimationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MicoImageView(context, attrs) {

    fun playStartAnimation() {
        visibility = View.VISIBLE
        GamePictureLoader.loadAnimatedResource(
            R.drawable.icon_pk_start, this, 1,
            object : AnimationStopCallback {
                override fun onFinished() {
                    visibility = View.GONE
                }
            }
        )
    }

    fun hide() {
        visibility = View.GONE
    }
}

/*
 * Describes one emotion shown on a seat, either normal or random, with file ids that are turned
 * into original-size CDN URLs and how long each plays. It also holds the runtime animation handles
 * playing it, which release() stops once the emotion is over.
 */
package com.game.model.voiceroom

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.drawable.Animatable
import com.game.image.GameImageSource
import com.game.voiceroom.ui.util.AnimatorUtils
import image.ImageUrls

data class SeatEmotionBean(
    val type: Int,
    val gifFid: String,
    val showTime: Long,
    val randomFid: String,
    val randomShowTime: Long,
    val randomId: Long = System.currentTimeMillis()
) {
    /**
     * The three handles sit outside the primary constructor, so they stay out of equals, hashCode
     * and copy; the transient flag keeps JVM-transient-aware serializers from writing them.
     */
    @Transient
    var webpAnim: Animatable? = null

    @Transient
    var emotionAnimator: ValueAnimator? = null

    @Transient
    var listener: AnimatorListenerAdapter? = null

    fun gifUrl(): String = ImageUrls.buildCdnUrl(gifFid, GameImageSource.ORIGIN_IMAGE)

    fun randomUrl(): String = ImageUrls.buildCdnUrl(randomFid, GameImageSource.ORIGIN_IMAGE)


    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_RANDOM = 2
    }

    /**
     * Clears emotionAnimator after cancelling so a later release does not cancel it again;
     * webpAnim is stopped but kept, and listener is left as set.
     */
    fun release() {
        AnimatorUtils.cancelAnimator(emotionAnimator, true)
        emotionAnimator = null
        webpAnim?.stop()
    }


}

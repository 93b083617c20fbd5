/*
 * Shows an entrance icon for a remaining bag, with a count badge and a seconds countdown driven by
 * the shared ValnoToTimerManager. Each new bean goes through setBagGetEntrance, which detaches the
 * previous countdown listener, updates the badge, starts a new timer when the bean has time left,
 * and wires the click. A click and the countdown reaching five seconds both write the remaining
 * time back into the bean and post OpenValnoToEvent; the click passes false and the timer passes
 * true.
 */
package com.game.voiceroom.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import base.common.utils.CheckUtils
import app.binding.ValnoToEntranceBinding
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.voiceroom.valnoto.ValnoToListener
import com.game.voiceroom.valnoto.ValnoToTimerManager
import com.game.voiceroom.model.RemainderValnoToBean
import com.game.voiceroom.model.event.OpenValnoToEvent
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class ValnoToGetEntranceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated and attached on first access; a bean with no count hides the view without touching
     * the binding.
     */
    private val binding by lazy { ValnoToEntranceBinding.inflate(LayoutInflater.from(context), this, true) }

    private var bag: RemainderValnoToBean? = null
    private var countdownTimer: ValnoToListener? = null
    /**
     * Latest remaining milliseconds, copied into the stored bean before each event so the receiver
     * sees the current time.
     */
    private var countdown: Long = 0L
    /**
     * Makes the five-second event fire once per started timer.
     */
    private var countingDown: Boolean = false

    fun setBagGetEntrance(bean: RemainderValnoToBean, manually: Boolean) {
        this.bag = bean
        val hasBag = bean.countdownCount > 0
        val timerManager = ValnoToTimerManager

        // Detaches the previous listener from the shared manager, so an old timer no longer
        // updates this view.
        timerManager.removeCallback(countdownTimer)

        if (hasBag) {
            ViewVisibleUtils.setVisibleGone(this, true)
            GamePictureLoader.loadPicPresetD(bean.icon, GameImageSource.ORIGIN_IMAGE, binding.entranceImg)
            val hasCount = bean.countdownCount > 1
            ViewVisibleUtils.setVisibleGone(hasCount, binding.numText)
            if (hasCount) {
                // The badge appears only for counts above 1 and is capped: 5 shows "5", 150 shows
                // "99+", and 1 hides the badge.
                if (bean.countdownCount > 99) {
                    TextViewUtils.setText(binding.numText, "99+")
                } else {
                    TextViewUtils.setText(binding.numText, bean.countdownCount.toString())
                }
            }
            val hasTimer = bean.countdown > 0
            ViewVisibleUtils.setVisibleGone(hasTimer, binding.countdownText)
            if (hasTimer) {
                countdown = bean.countdown
                setCountdownTimer(bean.countdown)
            } else {
                countdown = 0
                // A manual call leaves the shared timer running; only a non-manual one cancels it.
                if (!manually) {
                    timerManager.cancel()
                }
            }
            setOnClickListener {
                if (!CheckUtils.isRapidClick()) {
                    // The stored bean is updated with the current remaining time before it is
                    // posted.
                    bag?.countdown = countdown
                    OpenValnoToEvent.post(bag, false)
                }
            }
        } else {
            ViewVisibleUtils.setVisibleGone(this, false)
            if (!manually) {
                timerManager.cancel()
            }
        }
    }

    private fun setCountdownTimer(time: Long) {
        countingDown = true
        val listener = object : ValnoToListener {
            override fun onCountdownTick(millisUntilFinished: Long) {
                countdown = millisUntilFinished
                // Shows whole seconds by integer division: 12345 ms shows "12" and 999 ms shows
                // "0".
                TextViewUtils.setText(binding.countdownText, (millisUntilFinished / 1000).toString())
                // The first tick at or under 5000 ms posts the event once, with true.
                if (millisUntilFinished <= 5000 && countingDown) {
                    countingDown = false
                    bag?.countdown = countdown
                    OpenValnoToEvent.post(bag, true)
                }
            }

            override fun onFinish() {
                countdown = 0
                // Only the countdown text is hidden; the icon and the badge stay visible.
                ViewVisibleUtils.setVisibleGone(false, binding.countdownText)
            }
        }
        countdownTimer = listener
        ValnoToTimerManager.start(time, listener)
    }
}

/*
 * A countdown overlay. show() writes the seconds, makes the view visible and starts a one-second
 * CountDownTimer, which updates the text on each tick and hides the view when it finishes. At most
 * one timer is kept in countDownTimer. show() cancels any earlier one, and cancelCountDown stops
 * it and hides the view. When shown, the start-game text posts MONOPOLY_START_GAME through
 * SocketManager.
 */
package com.game.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import com.game.friends.android.R
import com.lanvalix.micosocket.SocketManager
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class NewMonopolyGameCountDownView : FrameLayout {
    /**
     * Null whenever no countdown is running; both onFinish and cancelCountDown reset it.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var countDownText: MicoTextView
    private lateinit var startGameText: MicoTextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_new_monopoly_game_count_down, this)
        countDownText = view.findViewById(R.id.id_count_down_text)
        startGameText = view.findViewById(R.id.id_start_game_text)
    }

    /**
     * Does nothing when no timer exists; after a natural finish, onFinish has already hidden the
     * view.
     */
    fun cancelCountDown() {
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer?.cancel()
            countDownTimer = null
            ViewVisibleUtils.setVisibleGone(false, this)
        }
    }

    fun show(countDown: Long, canStartGame: Boolean) {
        TestLogger.debug("xq_dnaksdnalsda", "11111: $countDown")
        TextViewUtils.setText(countDownText, "${countDown}s")
        ViewVisibleUtils.setVisibleGone(true, this)
        if (canStartGame) {
            ViewVisibleUtils.setVisibleGone(startGameText, true)
        } else {
            ViewVisibleUtils.setVisibleGone(startGameText, false)
        }

        // Cancelling first stops an older timer from writing to the same text after it is
        // replaced.
        countDownTimer?.cancel()
        // The countdown is given in seconds and converted to milliseconds. For countDown 5, the
        // text starts at "5s". Ticks show millisUntilFinished / 1000 with integer division, so
        // 4999 ms shows "4s". onFinish forces "0s" and hides the view.
        countDownTimer = object : CountDownTimer(countDown * 1000L, 1000L) {
            override fun onFinish() {
                TextViewUtils.setText(countDownText, "0s")
                countDownTimer = null
                ViewVisibleUtils.setVisibleGone(false, this@NewMonopolyGameCountDownView)
            }

            override fun onTick(millisUntilFinished: Long) {
                val second = millisUntilFinished / 1000
                TestLogger.debug("xq_dnaksdnalsda", "2222: $second")
                TextViewUtils.setText(countDownText, "${second}s")
            }
        }

        countDownTimer?.start()
        // The listener is set again on every show call; the text is only visible, and so tappable,
        // when canStartGame was true.
        startGameText.setOnClickListener {
            SocketManager.getInstance().postEvent(SocketManager.MONOPOLY_START_GAME)
        }
    }
}

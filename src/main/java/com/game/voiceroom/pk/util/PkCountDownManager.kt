/*
 * Keeps one shared MultiCallbackCountDownTimer: start3 replaces it only when none exists or it has
 * no listeners left, and stop cancels, empties and drops it.
 */
package com.game.voiceroom.pk.util

object PkCountDownManager {
    private var timer: MultiCallbackCountDownTimer? = null

    fun start3(totalCount3: Long, callBack: CountDownListener) {
        if (timer == null || !timer!!.hasCallbacks()) {
            timer = MultiCallbackCountDownTimer(callBack, totalCount3)
            timer?.start()
        }
    }

    fun stop() {
        timer?.cancel()
        timer?.clearCallbacks()
        timer = null
    }
}

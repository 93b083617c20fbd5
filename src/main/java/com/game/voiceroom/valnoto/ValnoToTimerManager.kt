/*
 * Keeps at most one shared ValnoToCountDownTimer so several screens can follow the same countdown.
 * addCallback and removeCallback act on whichever timer exists, and cancel stops it, clears its
 * listeners and forgets it.
 */
package com.game.voiceroom.valnoto

object ValnoToTimerManager {
    private var timer: ValnoToCountDownTimer? = null

    // A new timer is only started when no timer with listeners is running
    fun start(millis: Long, callBack: ValnoToListener) {
        // A timer with no listeners left, whether they were removed or cleared on finish, is
        // replaced. A timer that still has listeners keeps running, and the given millis and
        // callBack are ignored.
        if (timer == null || !timer!!.hasCallbacks()) {
            timer = ValnoToCountDownTimer(callBack, millis)
            timer?.start()
        }
    }

    fun addCallback(c: ValnoToListener?) {
        if (c != null) {
            timer?.addCallback(c)
        }
    }

    fun removeCallback(c: ValnoToListener?) {
        if (c != null) {
            timer?.removeCallback(c)
        }
    }

    fun cancel() {
        if (timer != null) {
            timer?.cancel()
            timer?.clearCallbacks()
            timer = null
        }
    }
}

/*
 * Wraps the platform CountDownTimer with a one-second interval and keeps a listener list, seeded
 * with the constructor's listener, that receives every tick and the finish. Removing the last
 * listener cancels the countdown. clearCallbacks drops the list itself, after which adding does
 * nothing and hasCallbacks reports false.
 */
package com.game.voiceroom.valnoto

import android.os.CountDownTimer

// Ticks once per second and forwards each tick to every registered listener
class ValnoToCountDownTimer(
    private val callBack: ValnoToListener,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    private var callbacks: ArrayList<ValnoToListener>? = arrayListOf(callBack)

    fun addCallback(newCallBack: ValnoToListener) {
        callbacks?.add(newCallBack)
    }

    fun removeCallback(newCallBack: ValnoToListener) {
        callbacks?.remove(newCallBack)
        // Nobody is listening any more, so stop counting
        if (callbacks?.size == 0) {
            this.cancel()
        }
    }

    fun clearCallbacks() {
        callbacks?.clear()
        callbacks = null
    }

    fun hasCallbacks(): Boolean {
        return (callbacks?.size ?: 0) > 0
    }

    override fun onFinish() {
        callbacks?.let {
            if (it.isNotEmpty()) {
                for (i in 0 until it.size) {
                    it[i].onFinish()
                }
            }
            // Emptying the list after finishing makes hasCallbacks false, so a later
            // ValnoToTimerManager.start replaces this timer instead of keeping it.
            it.clear()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        callbacks?.let {
            if (it.isNotEmpty()) {
                for (i in 0 until it.size) {
                    it[i].onCountdownTick(millisUntilFinished)
                }
            }
        }
    }
}

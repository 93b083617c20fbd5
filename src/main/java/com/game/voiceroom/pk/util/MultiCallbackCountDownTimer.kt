/*
 * Runs an Android CountDownTimer that ticks once per second and passes every tick and the finish
 * event to a list of listeners, starting with the constructor's listener. The finish handler
 * empties the list. After the timer ends or clearCallbacks runs, hasCallbacks returns false, and
 * PkCountDownManager checks exactly that before it starts a new timer.
 */
package com.game.voiceroom.pk.util

import android.os.CountDownTimer
import java.util.LinkedList

class MultiCallbackCountDownTimer(private val callBack: CountDownListener, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {
    private var callbacks: LinkedList<CountDownListener>? = null

    fun clearCallbacks() {
        callbacks?.clear()
        callbacks = null
    }

    fun hasCallbacks(): Boolean {
        val size = callbacks?.size ?: 0
        return size > 0
    }

    override fun onFinish() {
        if (callbacks != null) {
            if (callbacks!!.isNotEmpty()) {
                val size = callbacks!!.size
                for (i in 0 until size) {
                    callbacks!![i].onFinish()
                }
            }
            callbacks!!.clear()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        if (callbacks != null && callbacks!!.isNotEmpty()) {
            val size = callbacks!!.size
            for (i in 0 until size) {
                callbacks!![i].onTick(millisUntilFinished)
            }
        }
    }

    init {
        callbacks = LinkedList()
        callbacks!!.add(callBack)
    }
}

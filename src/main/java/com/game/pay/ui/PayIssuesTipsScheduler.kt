/*
 * Holds at most one pending tips request for delayed display. prepare stores the activity, view
 * and report fields and marks the request pending. schedule posts it on the view after 5000 ms and
 * clears the flag, so later calls post nothing until prepare runs again. cancel and release remove
 * the posted task, and release also drops the activity. When the task runs, the tips appear only
 * if the activity is still set and alive, and PayIssuesHelper still applies its 30-day limit.
 */
package com.game.pay.ui

import android.app.Activity
import android.view.View
import com.lanvalix.paylib.PayChannel
import app.util.isContextAlive

class PayIssuesTipsScheduler {
    private var pending = false
    private var activity: Activity? = null
    private var view: View? = null
    private var orderId: Long = 0
    private val delayMillis = 5000L
    private var payChannel: PayChannel = PayChannel.Unknown
    /**
     * Default source used until prepare sets one.
     */
    private var source: Int = 5

    // Cancels the pending tips and drops the activity reference.
    fun release() {
        view?.removeCallbacks(showTipsTask)
        pending = false
        activity = null
    }

    // Posts the tips with a delay if one was prepared.
    fun schedule() {
        if (pending) {
            pending = false
            view?.postDelayed(showTipsTask, delayMillis)
        }
    }

    fun cancel() {
        view?.removeCallbacks(showTipsTask)
        pending = false
    }

    fun prepare(activity: Activity, view: View, payChannel: PayChannel, source: Int, orderId: Long) {
        this.activity = activity
        this.view = view
        this.pending = true
        this.payChannel = payChannel
        this.source = source
        this.orderId = orderId
    }

    /**
     * A single Runnable instance, so removeCallbacks in cancel and release matches the one posted
     * by schedule.
     */
    private val showTipsTask = Runnable { showTips() }

    private fun showTips() {
        val host = activity
        if (host != null && isContextAlive(host)) {
            PayIssuesHelper.showIssuesTipsIfDue(host, source, payChannel, orderId)
        }
    }

}

/*
 * Wraps the inflated tips layout rather than being a dialog itself. The caller places binding.root
 * in its own container, calls show() to log the display and attach the two button handlers, and
 * registers a callback. Each button logs a click event with 1 for recharge or 0 for close, then
 * calls the callback. Recharge also opens the profile screen first.
 */
package com.game.pay.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import base.auth.model.BigDataPoint
import base.sys.router.SocialRouter
import app.binding.PayIssuesTipsBinding
import com.lanvalix.paylib.PayChannel

class PayIssuesTipsDialog(
    private val activity: Activity,
    private val source: Int,
    private val payChannel: PayChannel,
    private val orderId: Long,
) {

    val binding: PayIssuesTipsBinding = PayIssuesTipsBinding.inflate(LayoutInflater.from(activity))

    interface OnTipsClickListener {
        fun onClick(view: View)
    }

    /**
     * Null until setOnTipsClickListener is called. Clicks before then are still reported but
     * notify no one.
     */
    private var callback: OnTipsClickListener? = null

    fun setOnTipsClickListener(callback: OnTipsClickListener) {
        this.callback = callback
    }

    /** Reports the tips display and wires up both buttons. */
    fun show() {
        BigDataPoint.onPayIssuesTipsShow(source, payChannel.channelName, orderId)
        binding.feedbackOkText.setOnClickListener { onRechargeClick(it) }
        binding.feedbackCancelText.setOnClickListener { onCloseClick(it) }
    }

    private fun onRechargeClick(view: View) {
        BigDataPoint.onPayIssuesTipsClick(source, payChannel.channelName, orderId, 1)
        SocialRouter.openProfile(activity)
        callback?.onClick(view)
    }

    private fun onCloseClick(view: View) {
        BigDataPoint.onPayIssuesTipsClick(source, payChannel.channelName, orderId, 0)
        callback?.onClick(view)
    }
}

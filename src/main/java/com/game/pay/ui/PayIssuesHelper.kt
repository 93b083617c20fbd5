/*
 * Decides whether to show a payment-issues tips sheet after a pay result. handlePayResult stops
 * early for a missing or finishing activity and for results the pay service doesn't flag as
 * platform service errors. It then maps the result's module to a channel and calls
 * showIssuesTipsIfDue, which shows the sheet at most once every 30 days using a stored timestamp.
 */
package com.game.pay.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.lanvalix.paylib.PayChannel
import com.lanvalix.paylib.PayService
import app.dialog.BottomDialog
import libx.android.billing.base.utils.JustResult
import app.game.pref.GamePref
import app.util.isContextAlive

object PayIssuesHelper {

    /**
     * "gms" maps to Google and "hms" maps to Huawei. Any other module maps to Unknown.
     */
    private fun resolveChannel(result: JustResult<Any?>): PayChannel {
        return when (result.thirdPartyResult.module) {
            "gms" -> PayChannel.Google
            "hms" -> PayChannel.Huawei
            else -> PayChannel.Unknown
        }
    }

    fun showIssuesTipsIfDue(activity: Activity, source: Int, payChannel: PayChannel, orderId: Long) {
        val currentTime = System.currentTimeMillis()
        val lastTime = GamePref.getShowPaymentIssuesTime()
        // 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms. The 1000L makes the final product a Long.
        if (currentTime - lastTime >= 30 * 24 * 60 * 60 * 1000L) {
            val tipsDialog = PayIssuesTipsDialog(activity, source, payChannel, orderId)
            val bottomDialog = BottomDialog.Builder(activity, tipsDialog.binding.root)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .build()
            bottomDialog.show()
            // show() reports the display and attaches the button handlers. The listener set next
            // closes the bottom sheet on either button.
            tipsDialog.show()
            tipsDialog.setOnTipsClickListener(object : PayIssuesTipsDialog.OnTipsClickListener {
                override fun onClick(view: View) {
                    bottomDialog.dismiss()
                }
            })
            // The timestamp is saved as soon as the sheet is shown, whether or not the user taps
            // anything.
            GamePref.saveShowPaymentIssuesTime()
        }
    }

    /**
     * Checks the pay result and shows the platform-service-error tips dialog if due.
     *
     * @param source   source value passed on to the tips' reporting events
     * @param orderId  order id passed on to the tips' reporting events
     */
    fun handlePayResult(activity: Activity?, justResult: JustResult<Any?>, source: Int, orderId: Long) {
        if (activity == null || !isContextAlive(activity) || activity.isFinishing) return
        // A null PayService instance counts as "not a platform error" and returns early.
        if (PayService.instance?.isPlatformServiceError(justResult) != true) return
        showIssuesTipsIfDue(activity, source, resolveChannel(justResult), orderId)
    }
}

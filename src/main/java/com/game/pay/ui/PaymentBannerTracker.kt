/*
 * Sends one analytics event per banner click, either half-screen or full-screen. Each event
 * carries the clicked url as an extra and goes through BigDataManager.send2.
 */
package com.game.pay.ui

import bigdata.BigDataEvent
import bigdata.BigDataManager

/**
 * Burying point type
 *   1. Click half-screen Banner
 *   2. Click on full-screen Banner
 */
object PaymentBannerTracker {

    @JvmStatic
    fun trackHalfScreenBannerClick(url: String) {
        // Only the event name differs between the two methods. The url extra has the same key in
        // both.
        val event =
            BigDataEvent.Builder("trade_recharge_halfscreenbanner_click")
                .addExtra("url", url)
                .build()
        BigDataManager.send2(event)
    }

    @JvmStatic
    fun trackAllScreenBannerClick(url: String) {
        val event =
            BigDataEvent.Builder("trade_recharge_allscreenbanner_click")
                .addExtra("url", url)
                .build()
        BigDataManager.send2(event)
    }
}

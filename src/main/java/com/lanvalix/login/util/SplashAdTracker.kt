/*
 * Sends one analytics event through BigDataManager for each splash page show or click, and each
 * event carries the splash ID under the splash_id extra.
 */
package com.lanvalix.login.util

import bigdata.BigDataEvent
import bigdata.BigDataManager

object SplashAdTracker {
    @JvmStatic
    fun trackSplashClick(splashId: String) {
        val event = BigDataEvent.Builder("other_splash_page_click")
        event.addExtra("splash_id", splashId)
        BigDataManager.send2(event.build())
    }

    @JvmStatic
    fun trackSplashShow(splashId: String) {
        val event = BigDataEvent.Builder("other_splash_page_show")
        event.addExtra("splash_id", splashId)
        BigDataManager.send2(event.build())
    }
}

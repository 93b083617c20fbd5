/*
 * Event carrying one locale string; post builds it and sends it through BusUtils.
 */
package com.game.model.event

import com.lanvalix.data.bus.BusUtils

class UpdateLanguageEvent(val locale_current: String) {
    companion object {
        @JvmStatic
        fun post(locale_current: String) {
            BusUtils.postEvent(UpdateLanguageEvent(locale_current))
        }
    }
}

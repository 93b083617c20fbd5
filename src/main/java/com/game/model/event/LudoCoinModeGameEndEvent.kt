/*
 * Event carrying the isMeWin flag, posted through BusUtils by a Java-callable static post.
 */
package com.game.model.event

import com.lanvalix.data.bus.BusUtils

class LudoCoinModeGameEndEvent(val isMeWin: Boolean) {
    companion object {
        @JvmStatic
        fun post(isMeWin: Boolean) {
            BusUtils.postEvent(LudoCoinModeGameEndEvent(isMeWin))
        }
    }
}

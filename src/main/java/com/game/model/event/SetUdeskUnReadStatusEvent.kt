/*
 * Event carrying a single showUnRead flag, sent through BusUtils by the static post.
 */
package com.game.model.event

import com.lanvalix.data.bus.BusUtils

class SetUdeskUnReadStatusEvent(val showUnRead: Boolean) {
    companion object {
        @JvmStatic
        fun post(showUnRead: Boolean) {
            BusUtils.postEvent(SetUdeskUnReadStatusEvent(showUnRead))
        }
    }
}

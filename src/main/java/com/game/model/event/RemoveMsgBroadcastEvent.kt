/*
 * Carries no data; the static post sends a fresh instance through BusUtils.
 */
package com.game.model.event

import com.lanvalix.data.bus.BusUtils

class RemoveMsgBroadcastEvent {
    companion object {
        @JvmStatic
        fun post() {
            BusUtils.postEvent(RemoveMsgBroadcastEvent())
        }
    }
}

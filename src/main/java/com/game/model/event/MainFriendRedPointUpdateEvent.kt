/*
 * Field-less event; the static post sends a new instance through BusUtils.
 */
package com.game.model.event

import com.lanvalix.data.bus.BusUtils

class MainFriendRedPointUpdateEvent {
    companion object{
        @JvmStatic
        fun post() {
            BusUtils.postEvent(MainFriendRedPointUpdateEvent())
        }
    }
}

/*
 * Field-less event; post() builds a new instance and sends it through BusUtils.
 */
package com.game.model.event

import com.lanvalix.data.bus.BusUtils

class GameProcessEvent {
    companion object {
        fun post() {
            BusUtils.postEvent(GameProcessEvent())
        }
    }
}

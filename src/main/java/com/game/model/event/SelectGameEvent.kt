/*
 * Event carrying one game id; post builds it and sends it through BusUtils.
 */
package com.game.model.event

import com.lanvalix.data.bus.BusUtils

class SelectGameEvent(val gameId: Int) {
    companion object {
        fun post(gameId: Int) {
            BusUtils.postEvent(SelectGameEvent(gameId))
        }
    }
}

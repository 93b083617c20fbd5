/*
 * No fields; the static post sends a new instance through BusUtils.
 */
package com.game.model.event

import com.lanvalix.data.bus.BusUtils

class UpdatePlayGameUserLayoutEvent {
    companion object {
        @JvmStatic
        fun post() {
            BusUtils.postEvent(UpdatePlayGameUserLayoutEvent())
        }
    }
}

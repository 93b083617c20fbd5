/*
 * Field-less event that post() builds and sends through BusUtils.
 */
package com.game.model.event

import com.lanvalix.data.bus.BusUtils

class ResendCodeEvent {
    companion object {
        @JvmStatic
        fun post() {
            BusUtils.postEvent(ResendCodeEvent())
        }
    }
}

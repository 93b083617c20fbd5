/*
 * Event carrying one Boolean result; post wraps it and sends it through BusUtils.
 */
package com.game.model.event

import com.lanvalix.data.bus.BusUtils

class FirstAuditConfirmEvent(val isGood: Boolean) {
    companion object {
        fun post(isGood: Boolean) {
            BusUtils.postEvent(FirstAuditConfirmEvent(isGood))
        }
    }
}

/*
 * Carries no data; the static post sends a new instance through BusUtils.
 */
package com.game.model.event

import com.lanvalix.data.bus.BusUtils

//切换账号成功事件
class SwitchAccountEvent {
    companion object {
        @JvmStatic
        fun post() {
            BusUtils.postEvent(SwitchAccountEvent())
        }
    }
}

/*
 * Has no fields, so listeners learn only that it occurred; post sends a new instance.
 */
package com.game.model.event

import com.lanvalix.data.bus.BusUtils

import java.io.Serializable

/**
 * VIP等级变化站内通知
 */
class VipLevelChangeNotifyEvent : Serializable{
    companion object {
        @JvmStatic
        fun post() {
            BusUtils.postEvent(VipLevelChangeNotifyEvent())
        }
    }
}

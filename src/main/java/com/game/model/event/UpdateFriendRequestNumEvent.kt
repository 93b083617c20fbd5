/*
 * Event pairing an integer type code with a user id, posted through BusUtils.
 */
package com.game.model.event

import com.lanvalix.data.bus.BusUtils

class UpdateFriendRequestNumEvent(val type: Int, val uid: Long) {
    companion object {
        @JvmStatic
        fun post(type: Int, uid: Long) {
            BusUtils.postEvent(UpdateFriendRequestNumEvent(type, uid))
        }
    }
}

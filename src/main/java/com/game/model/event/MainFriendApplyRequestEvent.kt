/*
 * Event pairing a user id with a username; post builds it and sends it through BusUtils.
 */
package com.game.model.event

import com.lanvalix.data.bus.BusUtils

class MainFriendApplyRequestEvent(val uid: Long, val username: String) {
    companion object {
        @JvmStatic
        fun post(uid: Long, username: String) {
            BusUtils.postEvent(MainFriendApplyRequestEvent(uid, username))
        }
    }
}

/*
 * Bundles the room id, room uid, target uid and operation id into one event posted through
 * BusUtils; post is static for Java callers.
 */
package com.game.voiceroom.model.event

import com.lanvalix.data.bus.BusUtils

class ProfileOptEvent(
    val roomId: Long,
    val roomUid: Long,
    val targetUid: Long,
    val optID: Int,
) {
    companion object{
        @JvmStatic
        fun post(roomId: Long, roomUid: Long, targetUid: Long, optID: Int){
            BusUtils.postEvent(ProfileOptEvent(roomId, roomUid, targetUid, optID))
        }
    }
}

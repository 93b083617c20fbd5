/*
 * Wraps the target uid in this event and posts it through BusUtils; post is static for Java
 * callers.
 */
package com.game.voiceroom.model.event

import com.lanvalix.data.bus.BusUtils

class VoiceRoomBlockUserEvent(val targetUid: Long){
    companion object{
        @JvmStatic
        fun post(targetUid: Long){
            BusUtils.postEvent(VoiceRoomBlockUserEvent(targetUid))
        }
    }
}

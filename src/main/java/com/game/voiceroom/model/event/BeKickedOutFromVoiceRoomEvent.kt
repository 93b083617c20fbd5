/*
 * Wraps a kick-out message in this event and posts it through BusUtils.
 */
package com.game.voiceroom.model.event

import com.lanvalix.data.bus.BusUtils

/**
 * 用户被踢出房间
 */
class BeKickedOutFromVoiceRoomEvent(val msg:String) {
    companion object{
        fun post(msg:String){
            BusUtils.postEvent(BeKickedOutFromVoiceRoomEvent(msg))
        }
    }
}

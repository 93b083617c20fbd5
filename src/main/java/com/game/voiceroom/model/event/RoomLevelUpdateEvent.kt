/*
 * Posts a field-less instance through BusUtils, so it carries no level value.
 */
package com.game.voiceroom.model.event

import com.lanvalix.data.bus.BusUtils

/**
 * 房间等级更新
 */
class RoomLevelUpdateEvent {
    companion object{
        fun post(){
            BusUtils.postEvent(RoomLevelUpdateEvent())
        }
    }
}

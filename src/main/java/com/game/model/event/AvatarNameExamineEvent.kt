/*
 * Carries no data; post() sends a fresh instance through BusUtils.postEvent.
 */
package com.game.model.event

import com.lanvalix.data.bus.BusUtils

//头像，昵称审核
class AvatarNameExamineEvent {

    companion object{
        fun post() {
            BusUtils.postEvent(AvatarNameExamineEvent())
        }
    }
}

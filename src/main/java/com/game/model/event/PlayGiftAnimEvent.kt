/*
 * Event wrapping a message entity of any payload type, posted through BusUtils.
 */
package com.game.model.event

import com.lanvalix.data.bus.BusUtils
import com.lanvalix.model.vo.newmsg.MsgEntity

class PlayGiftAnimEvent(val msgEntity: MsgEntity<*>) {
    companion object {
        fun post(msgEntity: MsgEntity<*>) {
            BusUtils.postEvent(PlayGiftAnimEvent(msgEntity))
        }
    }
}

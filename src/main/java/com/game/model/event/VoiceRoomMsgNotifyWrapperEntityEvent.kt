/*
 * Event pairing a message entity with a message id; only mgsID is declared nullable, and the
 * static post sends the pair through BusUtils.
 */
package com.game.model.event

import com.lanvalix.data.bus.BusUtils
import com.lanvalix.model.vo.newmsg.MsgSysNotifyEntity

class VoiceRoomMsgNotifyWrapperEntityEvent(val mgsID: String?, val entity: MsgSysNotifyEntity) {
    companion object {
        @JvmStatic
        fun post(mgsID: String?, entity: MsgSysNotifyEntity) {
            BusUtils.postEvent(VoiceRoomMsgNotifyWrapperEntityEvent(mgsID, entity))
        }
    }
}

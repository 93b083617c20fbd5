/*
 * Posts the new unread private chat count through BusUtils as a plain integer.
 */
package com.game.voiceroom.model.event

import com.lanvalix.data.bus.BusUtils

/**
 * 私聊未读消息数更新
 */
class SingleChatNumUpdateEvent(val num: Int) {
    companion object{
        fun post(num: Int){
            BusUtils.postEvent(SingleChatNumUpdateEvent(num))
        }
    }
}

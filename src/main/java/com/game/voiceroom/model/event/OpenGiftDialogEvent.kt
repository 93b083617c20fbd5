/*
 * Posts a gift id through BusUtils; @JvmStatic exposes post as a Java static method.
 */
package com.game.voiceroom.model.event

import com.lanvalix.data.bus.BusUtils

/**
 * 打开礼物弹窗
 */
class OpenGiftDialogEvent(val giftId: Long) {
    companion object{
        @JvmStatic
        fun post(giftId: Long){
            BusUtils.postEvent(OpenGiftDialogEvent(giftId))
        }
    }
}

/*
 * Event wrapping a gift download bean and a stop-all flag, sent through BusUtils.
 */
package com.game.model.event

import com.game.voiceroom.giftdownload.VoiceRoomGiftDownloadBean
import com.lanvalix.data.bus.BusUtils

class GiftStartDownloadEvent(val voiceRoomGiftDownloadBean: VoiceRoomGiftDownloadBean, val needStopAll: Boolean) {
    companion object {
        @JvmStatic
        fun post(voiceRoomGiftDownloadBean: VoiceRoomGiftDownloadBean, needStopAll: Boolean = false) {
            BusUtils.postEvent(GiftStartDownloadEvent(voiceRoomGiftDownloadBean, needStopAll))
        }
    }
}

/*
 * Sends chat-room analytics events. Each track method names a BigDataEvent, adds the shared
 * parameters through addCommonParams and sends it with BigDataManager.send2. The four events
 * differ only in their name.
 */
package com.game.voiceroom.util

import bigdata.BigDataEvent
import bigdata.BigDataManager
import com.game.model.voiceroom.VoiceUserOperatorType
import com.game.voiceroom.VoiceRoomPassport
import com.lanvalix.model.service.MeService

object VoiceRoomTracker {

    @JvmStatic
    fun addCommonParams(passport: VoiceRoomPassport, builder: BigDataEvent.Builder) {
        // identity stays null when the passport has no enter response or no user info. Presenter
        // maps to 1, member to 4 and any other role to 0.
        var roleVip: Int? = null
        // Sent unchanged as roomtype on every event.
        val ctype = 3
        val enterRsp = passport.enterRsp
        if (enterRsp != null) {
            val meUserInfo = enterRsp.meUserInfo
            if (meUserInfo != null) {
                roleVip = when (meUserInfo.userRole) {
                    VoiceUserOperatorType.PTOperatorPresenter.value() -> {
                        1
                    }

                    VoiceUserOperatorType.PTOperatorMember.value() -> {
                        4
                    }

                    else -> {
                        0
                    }
                }
            }
        }
        // chatRoomFlag is always 1, roomUid comes from MeService.getMeUid() rather than the
        // passport, and roomid comes from the passport.
        builder.addParam("chatRoomFlag", 1)
            .addParam("roomUid", MeService.getMeUid())
            .addParam("identity", roleVip)
            .addParam("roomtype", ctype)
            .addParam("roomid", passport.roomId)
    }

    @JvmStatic
    fun trackMuteClick(passport: VoiceRoomPassport) {
        val builder = BigDataEvent.Builder("chatroom_interaction_mute_click")
        addCommonParams(passport, builder)
        BigDataManager.send2(builder.build())
    }

    @JvmStatic
    fun trackCancelMuteClick(passport: VoiceRoomPassport) {
        val builder = BigDataEvent.Builder("chatroom_interaction_cancelmute_click")
        addCommonParams(passport, builder)
        BigDataManager.send2(builder.build())
    }

    @JvmStatic
    fun trackMicClose(passport: VoiceRoomPassport) {
        val builder = BigDataEvent.Builder("chatroom_voicechat_mic_close")
        addCommonParams(passport, builder)
        BigDataManager.send2(builder.build())
    }

    @JvmStatic
    fun trackMicOpen(passport: VoiceRoomPassport) {
        val builder = BigDataEvent.Builder("chatroom_voicechat_mic_open")
        addCommonParams(passport, builder)
        BigDataManager.send2(builder.build())
    }

}

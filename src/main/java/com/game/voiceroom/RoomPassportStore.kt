package com.game.voiceroom

import com.game.model.voiceroom.VoiceRoomEnterRsp

/**
 * Keeps a room passport in step with a new enter response (as VoiceRoomLauncher fills it when the
 * room is opened).
 */
object RoomPassportStore {

    fun updateEnterRsp(passport: VoiceRoomPassport, rsp: VoiceRoomEnterRsp?): VoiceRoomPassport {
        return VoiceRoomLauncher.fillPassport(passport, rsp)
    }
}

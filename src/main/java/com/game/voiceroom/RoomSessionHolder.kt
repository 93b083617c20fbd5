/*
 * Holds process-wide state for the current voice room session: the passport, a room id, an in-room
 * flag and a mode. A passport, once set, is the preferred source of the room id. reset returns
 * every field to its starting value.
 */
package com.game.voiceroom

import com.game.model.voiceroom.VoiceUserOperatorType

object RoomSessionHolder {
    private var roomId: Long = 0
    private var passport: VoiceRoomPassport? = null
    private var inRoom: Boolean = false

    private var mode: Int = 1

    fun isInRoom(): Boolean {
        return inRoom
    }

    fun setInRoom(inRoom: Boolean) {
        this.inRoom = inRoom
    }

    fun getMode(): Int {
        return mode
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    /**
     * Reads the room id from the passport when one is set. The separately stored roomId is used
     * when passport is null, for example after reset, where it is 0.
     */
    fun getRoomId(): Long {
        return passport?.roomId ?: roomId
    }

    fun setRoomId(roomId: Long) {
        this.roomId = roomId
    }

    fun reset() {
        passport = null
        mode = 1
        inRoom = false
        setRoomId(0)
    }

    fun setPassport(passport: VoiceRoomPassport) {
        this.passport = passport
    }

    // 房主为 1，成员为 4，其他为 0
    fun getRoleOf(passport: VoiceRoomPassport?): Int {
        return passport?.enterRsp?.meUserInfo?.let { meUserInfo ->
            when (meUserInfo.userRole) {
                VoiceUserOperatorType.PTOperatorPresenter.value() -> 1
                VoiceUserOperatorType.PTOperatorMember.value() -> 4
                else -> 0
            }
        } ?: 0
    }

    /**
     * Applies the same mapping as getRoleOf to the held passport, so it equals
     * getRoleOf(getPassport()).
     */
    fun getMyRole(): Int {
        return passport?.enterRsp?.meUserInfo?.let { meUserInfo ->
            when (meUserInfo.userRole) {
                VoiceUserOperatorType.PTOperatorPresenter.value() -> 1
                VoiceUserOperatorType.PTOperatorMember.value() -> 4
                else -> 0
            }
        } ?: 0
    }

    fun getPassport(): VoiceRoomPassport? {
        return passport
    }

}

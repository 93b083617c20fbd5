/*
 * Starts VoiceRoomActivity with a VoiceRoomPassport built from values gathered in a Builder.
 * launch fills the passport from the optional enter response and falls back to the builder's room
 * id when the response gave none. It then copies the two builder flags in and puts the passport
 * into the intent under "key_room_data".
 */
package com.game.voiceroom

import android.content.Context
import android.content.Intent
import com.game.model.voiceroom.VoiceRoomEnterRsp
import com.game.voiceroom.ui.VoiceRoomActivity
import com.lanvalix.model.service.MeService

class VoiceRoomLauncher private constructor(private val builder: Builder) {

    private val context: Context = builder.getContext()

    class Builder(private val context: Context) {

        private var roomId: Long = 0L
        private var enterRsp: VoiceRoomEnterRsp? = null

        private var autoJoinMic: Boolean = false

        private var silentEnter: Boolean = false

        fun build(): VoiceRoomLauncher {
            return VoiceRoomLauncher(this)
        }

        fun setAutoJoinMic(autoJoinMic: Boolean): Builder {
            this.autoJoinMic = autoJoinMic
            return this
        }

        fun getContext(): Context {
            return context
        }

        fun isAutoJoinMic(): Boolean {
            return autoJoinMic
        }

        fun getEnterRsp(): VoiceRoomEnterRsp? {
            return enterRsp
        }

        fun setRoomId(roomId: Long): Builder {
            this.roomId = roomId
            return this
        }

        fun getRoomId(): Long {
            return roomId
        }

        fun isSilentEnter(): Boolean {
            return silentEnter
        }

        fun setSilentEnter(silentEnter: Boolean): Builder {
            this.silentEnter = silentEnter
            return this
        }

        fun setEnterRsp(voiceRoomEnterRsp: VoiceRoomEnterRsp): Builder {
            this.enterRsp = voiceRoomEnterRsp
            return this
        }
    }

    fun launch() {
        val passport = fillPassport(VoiceRoomPassport(), builder.getEnterRsp())
        // fillPassport sets roomId to 0 when rsp or its roomId is null. So with no response, a
        // builder room id of 123 ends up in the passport. A nonzero id from the response wins over
        // the builder's id.
        if (passport.roomId == 0L) passport.roomId = builder.getRoomId()
        val intent = Intent(context, VoiceRoomActivity::class.java)
        passport.privateRoom = builder.isAutoJoinMic()
        passport.ready = builder.isSilentEnter()
        intent.putExtra("key_room_data", passport)
        context.startActivity(intent)
    }

    companion object {
        /**
         * Writes the response onto the passport in place and returns the same object. With rsp
         * null, every field is reset: enterRsp becomes null, the numeric fields 0 and the flags
         * false. mikeEnabled is true only when moduleRoom.vjInfo exists and its uid equals
         * MeService.getMeUid().
         */
        fun fillPassport(passport: VoiceRoomPassport, rsp: VoiceRoomEnterRsp?): VoiceRoomPassport {
            val info = rsp?.moduleRoom?.vjInfo
            passport.enterRsp = rsp
            passport.mikeEnabled = info != null && info.uid == MeService.getMeUid()
            passport.roomId = rsp?.roomId ?: 0
            passport.userId = info?.uid ?: 0
            passport.timestamp = rsp?.moduleRoom?.ptid ?: 0
            passport.seatStatus = rsp?.moduleRoom?.enterLimit ?: 0
            passport.permitted = rsp?.moduleSeat?.onlyMember ?: false
            return passport
        }
    }
}

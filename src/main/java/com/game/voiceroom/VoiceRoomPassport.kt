/*
 * Carries one user's voice room session between components and through Parcels: ids, flags and the
 * server enter response. Seat data comes from enterRsp.seatBeans. findSeatBean looks up an on-mike
 * seat by uid, buildMikeUsers turns on-mike seats into VoiceRoomUser entries with this user first,
 * and otherUsers removes the current user from that list. writeToParcel and the Parcel constructor
 * must use the same field order. silenced is not written, so a restored passport has it false.
 */
package com.game.voiceroom

import android.os.Parcel
import android.os.Parcelable
import com.game.model.voiceroom.MikeSeatBean
import com.game.model.voiceroom.VoiceRoomEnterRsp
import com.game.model.voiceroom.VoiceUserInfo
import com.game.model.voiceroom.VoiceUserOperatorType
import com.game.voiceroom.model.VoiceRoomUser
import com.lanvalix.model.service.MeService

class VoiceRoomPassport(
    var roomId: Long = 0,
    var userId: Long = 0,
    var mikeEnabled: Boolean = false,
    var enterRsp: VoiceRoomEnterRsp? = null,
    var timestamp: Long = 0,
    var seatStatus: Int = 0,
    var permitted: Boolean = false,
    var privateRoom: Boolean = false,
    var ready: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = PassportCreator()
    }

    /**
     * Copy of the room's voice switch (true when the room sound is off), kept by
     * VoiceStreamWrapper. Not written to the parcel.
     */
    var silenced: Boolean = false

    /**
     * Rebuilt on every read, so it follows the current enterRsp. Entries for which MeService.isMe
     * holds are left out.
     */
    val otherUsers: ArrayList<VoiceRoomUser>
        get() {
            val rel = ArrayList<VoiceRoomUser>()
            val list = buildMikeUsers()
            for (u in list) {
                if (!MeService.isMe(u.uid)) {
                    rel.add(u)
                }
            }
            return rel
        }

    /**
     * True only when meUserInfo's role equals the presenter or admin value. False whenever
     * enterRsp or meUserInfo is null.
     */
    val isRoomAdmin: Boolean
        get() {
            val me: VoiceUserInfo? = enterRsp?.meUserInfo


            if (me != null) {
            val userRole: Int = me.userRole
                return userRole == VoiceUserOperatorType.PTOperatorPresenter.value() || userRole == VoiceUserOperatorType.PTOperatorAdmin.value()
            }

            return false
        }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each boolean is a byte, and any
     * non-zero value reads as true.
     */
    constructor(parcel: Parcel) : this(
        roomId = parcel.readLong(),
        userId = parcel.readLong(),
        mikeEnabled = parcel.readByte() != 0.toByte(),
        enterRsp = parcel.readParcelable(VoiceRoomEnterRsp::class.java.classLoader),
        timestamp = parcel.readLong(),
        seatStatus = parcel.readInt(),
        permitted = parcel.readByte() != 0.toByte(),
        privateRoom = parcel.readByte() != 0.toByte(),
        ready = parcel.readByte() != 0.toByte()
    )

    /**
     * Returns the first on-mike seat whose uid equals targetUid. Returns null when there is no
     * seat list or no match, and seats off mike are skipped even when the uid matches.
     */
    fun findSeatBean(targetUid: Long): MikeSeatBean? {
        val list = enterRsp?.seatBeans
        if (list != null) {
            for (seatBean in list) {
                if (seatBean.isOnMike && seatBean.uid != null && seatBean.uid == targetUid) {
                    return seatBean
                }
            }
        }
        return null
    }

    /**
     * 麦位信息转换为UI展示，自己排在第一位
     */
    private fun buildMikeUsers(): ArrayList<VoiceRoomUser> {
        val list = ArrayList<VoiceRoomUser>()
        val rsp = enterRsp

        if (rsp != null) {
            val seatList: List<MikeSeatBean>? = rsp.seatBeans
            if (seatList != null) {
                for (seatBean in seatList) {
                    // Example: on-mike seats A, B and C, where B's uid equals userId, give the
                    // list B, A, C. isOwner is true only for B, and seats off mike are left out.
                    if (seatBean.isOnMike) {
                        val user = VoiceRoomUser(
                            uid = seatBean.uid!!,
                            userAvatarFid = seatBean.avatar!!,
                            userName = seatBean.nickname!!,
                            seatNum = seatBean.seatIndex!!,
                            isOwner = seatBean.uid == userId
                        )

                        if (seatBean.uid == userId) {
                            list.add(0, user)
                        } else {
                            list.add(user)
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * Field order here must match the Parcel constructor. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(roomId)
        parcel.writeLong(userId)
        parcel.writeByte(if (mikeEnabled) 1.toByte() else 0.toByte())
        parcel.writeParcelable(enterRsp, flags)
        parcel.writeLong(timestamp)
        parcel.writeInt(seatStatus)
        parcel.writeByte(if (permitted) 1.toByte() else 0.toByte())
        parcel.writeByte(if (privateRoom) 1.toByte() else 0.toByte())
        parcel.writeByte(if (ready) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    class PassportCreator : Parcelable.Creator<VoiceRoomPassport> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomPassport {
            return VoiceRoomPassport(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomPassport?> {
            return arrayOfNulls(size)
        }
    }
}

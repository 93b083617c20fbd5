/*
 * Holds a voice room user's id, avatar, name, seat number and owner flag and makes them
 * Parcelable; the Parcel constructor must read the fields in the same order writeToParcel writes
 * them.
 */
package com.game.voiceroom.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomUser(var uid: Long, var userAvatarFid: String, var userName: String, var seatNum: Int, var isOwner: Boolean) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(userAvatarFid)
        parcel.writeString(userName)
        parcel.writeInt(seatNum)
        parcel.writeByte(if (isOwner) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomUser> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomUser {
            return VoiceRoomUser(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomUser?> {
            return arrayOfNulls(size)
        }
    }
}

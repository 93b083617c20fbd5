/*
 * Holds the state of one voice room, including its host info, counters, lock flag and entry limit,
 * and passes it between Android components as a Parcelable. The parcel carries no field names, so
 * writeToParcel and the parcel constructor must list the fields in the same order and with the
 * same types; adding a field means changing both. The limit property turns enterLimit into a
 * display string each time it is read.
 */
package com.game.model.voiceroom

import android.os.Parcel
import android.os.Parcelable

import base.common.utils.ResourceUtils

import com.game.friends.android.R

class VoiceModelRoom() : Parcelable {
    var vjInfo: VoiceUserInfo? = null
    var zegoroom: String? = null
    var ptid: Long = 0
    var totalDiamonds: Long = 4L//显示钻石数，此处写死4
    var startTime: Long = 0
    var isLocked = false
    var enterLimit: Int = 0
    var countryFid: String? = null

    /**
     * Zero gives the everyone text; any other value, including negatives, gives the members-only
     * text.
     */
    val limit: String
        get() = if (enterLimit == 0) {
            ResourceUtils.getString2(R.string.voice_room_enter_limit_everyone)
        } else {
            ResourceUtils.getString2(R.string.voice_room_enter_limit_only_member)
        }

    constructor(parcel: Parcel) : this() {
        vjInfo = parcel.readParcelable(VoiceUserInfo::class.java.classLoader)
        zegoroom = parcel.readString()
        ptid = parcel.readLong()
        // Overwrites the default of 4 with whatever value the sender had.
        totalDiamonds = parcel.readLong()
        startTime = parcel.readLong()
        isLocked = parcel.readByte() != 0.toByte()
        enterLimit = parcel.readInt()
        countryFid = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(vjInfo, flags)
        parcel.writeString(zegoroom)
        parcel.writeLong(ptid)
        parcel.writeLong(totalDiamonds)
        parcel.writeLong(startTime)
        parcel.writeByte(if (isLocked) 1 else 0)
        parcel.writeInt(enterLimit)
        parcel.writeString(countryFid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceModelRoom> {

        override fun createFromParcel(parcel: Parcel): VoiceModelRoom {
            return VoiceModelRoom(parcel)
        }

        override fun newArray(size: Int): Array<VoiceModelRoom?> {
            return arrayOfNulls(size)
        }
    }


}

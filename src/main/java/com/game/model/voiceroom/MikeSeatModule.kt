/*
 * Holds two voice room seat switches, one for members-only entry and one for scoring, and carries
 * them across Parcel boundaries. seatLimit turns the members-only flag into a localized label.
 */
package com.game.model.voiceroom

import android.os.Parcel
import android.os.Parcelable

import base.common.utils.ResourceUtils

import com.game.friends.android.R

class MikeSeatModule constructor() : Parcelable {
    var onlyMember: Boolean = false
    var scoreSwitch: Boolean = false

    /**
     * Returns the members-only text when onlyMember is true, otherwise the open-to-everyone text.
     */
    fun seatLimit(): String {
        return if (onlyMember) {
            ResourceUtils.getString2(R.string.voice_room_enter_limit_only_member)
        } else {
            ResourceUtils.getString2(R.string.voice_room_enter_limit_everyone)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag travels as one byte, in the same order in which the Parcel constructor reads
        // them back.
        parcel.writeByte(if (onlyMember) 1 else 0)
        parcel.writeByte(if (scoreSwitch) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MikeSeatModule> {
        override fun createFromParcel(parcel: Parcel): MikeSeatModule {
            return MikeSeatModule(parcel)
        }

        override fun newArray(size: Int): Array<MikeSeatModule?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        onlyMember = parcel.readByte() != 0.toByte()
        scoreSwitch = parcel.readByte() != 0.toByte()
    }
}

/*
 * Carries a user's PK result, an MVP flag and a score, across Android parcels; the parcel
 * constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.game.model.voiceroom

import android.os.Parcel
import android.os.Parcelable

data class UserPkDataBean(
    val isMvp: Boolean,
    val score: Long,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag travels as one byte; on read, any nonzero byte becomes true.
        parcel.writeByte(if (isMvp) 1 else 0)
        parcel.writeLong(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPkDataBean> {
        override fun createFromParcel(parcel: Parcel): UserPkDataBean {
            return UserPkDataBean(parcel)
        }

        override fun newArray(size: Int): Array<UserPkDataBean?> {
            return arrayOfNulls(size)
        }
    }

}

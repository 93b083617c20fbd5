/*
 * Pairs a score with an optional VoiceUserInfo and parcels both, with the score first.
 */
package com.game.model.voiceroom

import android.os.Parcel
import android.os.Parcelable

data class PkRankUserBean(
    val score: Long,
    val user: VoiceUserInfo?

): Parcelable {
    companion object CREATOR : Parcelable.Creator<PkRankUserBean> {
        override fun createFromParcel(parcel: Parcel): PkRankUserBean {
            return PkRankUserBean(parcel)
        }

        override fun newArray(size: Int): Array<PkRankUserBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(score)
        // A null user is written as a null marker, and the constructor's readParcelable then
        // returns null.
        parcel.writeParcelable(user,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readParcelable<VoiceUserInfo>(VoiceUserInfo::class.java.classLoader)
    )
}

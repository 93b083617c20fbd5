/*
 * Holds the loser and winner effects after a PK and which side won. It picks the effect to show
 * for the red side or the blue side.
 */
package com.game.model.voiceroom

import android.os.Parcel
import android.os.Parcelable

data class PkPunishBean(
    var loserEffect: String? = null,
    var winnerEffect: String? = null,
    var isRedWin: Boolean = false,
    var isBlueWin: Boolean = false
) : Parcelable {
    fun getRedEffect(): String? {
        // Red gets winnerEffect only if isRedWin is set. When neither side won, both getters
        // return loserEffect.
        return if (isRedWin) {
            winnerEffect
        } else {
            loserEffect
        }
    }

    fun getBlueEffect(): String? {
        return if (isBlueWin) {
            winnerEffect
        } else {
            loserEffect
        }
    }

    companion object CREATOR : Parcelable.Creator<PkPunishBean> {
        override fun createFromParcel(parcel: Parcel): PkPunishBean {
            return PkPunishBean(parcel)
        }

        override fun newArray(size: Int): Array<PkPunishBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loserEffect)
        parcel.writeString(winnerEffect)
        parcel.writeByte(if (isRedWin) 1 else 0)
        parcel.writeByte(if (isBlueWin) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads in write order: loser, winner, red flag, blue flag. Only a byte equal to 1 becomes
     * true, which matches the 1 or 0 written by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() == 1.toByte(),
        parcel.readByte() == 1.toByte()
    )
}

/*
 * Carries a mic effect's resource string and duration, and makes the pair Parcelable so it can
 * travel inside MikeSeatBean's parcel.
 */
package com.game.model.voiceroom

import android.os.Parcel
import android.os.Parcelable

data class MicEffectBean(
    val resource: String?,
    val duration: Int
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, resource first and then duration;
     * changing one order without the other mixes the values up.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resource)
        parcel.writeInt(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MicEffectBean> {
        override fun createFromParcel(parcel: Parcel): MicEffectBean {
            return MicEffectBean(parcel)
        }

        override fun newArray(size: Int): Array<MicEffectBean?> {
            return arrayOfNulls(size)
        }
    }
}

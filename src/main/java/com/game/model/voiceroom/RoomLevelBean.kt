/*
 * Holds a room level number and its nullable level file id, and passes them between Android
 * components as a Parcelable.
 */
package com.game.model.voiceroom

import android.os.Parcel
import android.os.Parcelable

data class RoomLevelBean(
    var level: Int,
    var levelFid: String?
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them, level then levelFid; changing
     * either order breaks restoring.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeString(levelFid)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomLevelBean> {
        override fun createFromParcel(parcel: Parcel): RoomLevelBean {
            return RoomLevelBean(parcel)
        }

        override fun newArray(size: Int): Array<RoomLevelBean?> {
            return arrayOfNulls(size)
        }
    }
}

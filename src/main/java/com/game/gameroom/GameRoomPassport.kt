/*
 * Carries a single int through a Parcel, so the room's launch data can travel as an Intent extra.
 */
package com.game.gameroom

import android.os.Parcel
import android.os.Parcelable

class GameRoomPassport() : Parcelable {

    private var value = 0

    constructor(parcel:Parcel) : this() {
        value = parcel.readInt()
    }

    override fun describeContents(): Int = 0

    /**
     * Writes exactly one int, matching the single readInt in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }

    companion object CREATOR : Parcelable.Creator<GameRoomPassport> {

        override fun createFromParcel(parcel: Parcel): GameRoomPassport = GameRoomPassport(parcel)

        override fun newArray(size: Int): Array<GameRoomPassport?> = Array(size) { null }
    }

}

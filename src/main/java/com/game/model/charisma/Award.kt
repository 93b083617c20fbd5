/*
 * Award record that Android can pass between components as a Parcelable: its five strings are
 * written and read back in one fixed order.
 */
package com.game.model.charisma

import android.os.Parcel
import android.os.Parcelable

class Award() : Parcelable{
    var desc: String = ""

    var icon: String = ""

    var name: String = ""

    var popupImg: String = ""

    var popupTitle: String = ""

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing one order
     * without the other shifts values into the wrong fields; a null string read back becomes
     * empty.
     */
    constructor(parcel: Parcel) : this() {
        desc = parcel.readString() ?: ""
        icon = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        popupImg = parcel.readString() ?: ""
        popupTitle = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(popupImg)
        parcel.writeString(popupTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Parcelable needs that field, and newArray returns an array of all-null
     * slots.
     */
    companion object CREATOR : Parcelable.Creator<Award> {
        override fun createFromParcel(parcel: Parcel): Award {
            return Award(parcel)
        }

        override fun newArray(size: Int): Array<Award?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries one keepsake entry (id, name, coin amount, icon) between Android components as a
 * Parcelable. The parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, and CREATOR rebuilds instances from that stream.
 */
package com.game.ui.intimate.model

import android.os.Parcel
import android.os.Parcelable

class KeepsakeBean() : Parcelable {
    var id :Long = 0
    var name: String? = ""
    var coin = 0L
    var icon: String? = ""

    /**
     * Reads must mirror writeToParcel: long, string, long, string. Reordering either side shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = parcel.readString()
        coin = parcel.readLong()
        icon = parcel.readString()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(coin)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<KeepsakeBean> {
        override fun createFromParcel(parcel: Parcel): KeepsakeBean {
            return KeepsakeBean(parcel)
        }

        override fun newArray(size: Int): Array<KeepsakeBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "KeepsakeBean(id=$id, name=$name, coin=$coin, icon=$icon)"
    }


}

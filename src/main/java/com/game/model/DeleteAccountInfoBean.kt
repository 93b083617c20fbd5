/*
 * Carries four string fields between Android components through a Parcel. writeToParcel writes
 * them, and the Parcel constructor, reached through CREATOR, reads them back in the same sequence.
 */
package com.game.model

import android.os.Parcel
import android.os.Parcelable

class DeleteAccountInfoBean() : Parcelable{
    /**
     * Nullable because readString may return null, which then replaces the "0" default.
     */
    var friends:String?="0"
    var level:String?="0"
    var coins:String?="0"
    var diamonds:String?="0"
    /**
     * Reads in exactly the order writeToParcel writes, so reordering either side would swap field
     * values.
     */
    constructor(parcel: Parcel) : this() {
        friends = parcel.readString()
        level = parcel.readString()
        coins = parcel.readString()
        diamonds = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(friends)
        parcel.writeString(level)
        parcel.writeString(coins)
        parcel.writeString(diamonds)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up this CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DeleteAccountInfoBean> {
        override fun createFromParcel(parcel: Parcel): DeleteAccountInfoBean {
            return DeleteAccountInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<DeleteAccountInfoBean?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Mutable bean that carries a title, a RecommendUser list and display settings between Android
 * components as a Parcelable. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.game.model

import android.os.Parcel
import android.os.Parcelable

class HomePageRecommendFriendBean() : Parcelable {
    var title: String? = null
    var titleId: String? = null
    var recommendUserList: List<RecommendUser>? = null
    var refresh = true
    var showTiming = -1
    var bid = 0L

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        titleId = parcel.readString()
        // If writeTypedList was given a null list, this reads back as null, so recommendUserList
        // stays nullable across the round trip.
        recommendUserList = parcel.createTypedArrayList(RecommendUser.CREATOR)
        // A Boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads as
        // true.
        refresh = parcel.readByte() != 0.toByte()
        showTiming = parcel.readInt()
        bid = parcel.readLong()

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(titleId)
        parcel.writeTypedList(recommendUserList)
        parcel.writeByte(if (refresh) 1 else 0)
        parcel.writeInt(showTiming)
        parcel.writeLong(bid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomePageRecommendFriendBean> {
        override fun createFromParcel(parcel: Parcel): HomePageRecommendFriendBean {
            return HomePageRecommendFriendBean(parcel)
        }

        override fun newArray(size: Int): Array<HomePageRecommendFriendBean?> {
            return arrayOfNulls(size)
        }
    }
}

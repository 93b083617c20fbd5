/*
 * Carries a room's view count and its ranked onlooker list through a Parcel. The list is written
 * as a typed list and rebuilt with OnlookerBean's creator.
 */
package com.game.model.voiceroom

import android.os.Parcel
import android.os.Parcelable

class ModuleRankBean constructor() : Parcelable {
    var viewNumber: Long = 0L
    var userRankList: MutableList<OnlookerBean>? = null

    fun viewNumberText(): String {
        // Any count at or below zero shows as "0", so -3 renders as "0" and 42 renders as "42".
        return if (viewNumber > 0) viewNumber.toString() else "0"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(viewNumber)
        // A null list is written as a null marker and comes back as null from
        // createTypedArrayList.
        dest.writeTypedList(userRankList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModuleRankBean> {
        override fun createFromParcel(parcel: Parcel): ModuleRankBean {
            return ModuleRankBean(parcel)
        }

        override fun newArray(size: Int): Array<ModuleRankBean?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        viewNumber = parcel.readLong()
        userRankList = parcel.createTypedArrayList(OnlookerBean)
    }
}

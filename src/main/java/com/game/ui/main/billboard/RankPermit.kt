/*
 * Carries the opening tab, date type, room id and source into RankListActivity through an intent,
 * using hand-written Parcelable code.
 */
package com.game.ui.main.billboard

import android.os.Parcel
import android.os.Parcelable

data class RankPermit(
        val currentItem: Int,   //当前位置
        val dateType: Int,    //时间类型
        val roomId: Long = -1,  //对应房间id
        val source: Int,      //来源
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out?.writeInt(currentItem)
        out?.writeInt(dateType)
        out?.writeLong(roomId)
        out?.writeInt(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; if the two orders differ, the values
     * land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt())

    companion object CREATOR : Parcelable.Creator<RankPermit> {
        override fun createFromParcel(parcel: Parcel): RankPermit {
            return RankPermit(parcel)
        }

        override fun newArray(size: Int): Array<RankPermit?> {
            return arrayOfNulls(size)
        }
    }
}

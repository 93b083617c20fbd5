/*
 * Recommended user record that Android components can pass to each other as a Parcelable. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds instances from a parcel.
 */
package com.game.model

import android.os.Parcel
import android.os.Parcelable
import com.lanvalix.model.vo.user.Gender

class RecommendUser() : Parcelable {
    var uid: Long = 0
    var onlineStatus: Boolean = false
    var sameFriendsCount: Int = 0
    var gender: Gender = Gender.UNKNOWN
    var strategy: String = ""
    var avatar: String? = null
    var name: String? = null
    var countryIcon: String? = null
    var content: String? = null
    var contentId: String? = null
    var relation: Int = 0

    /**
     * Reads must follow writeToParcel's order. onlineStatus, sameFriendsCount, gender and strategy
     * are not parceled, so they keep their defaults here.
     */
    constructor(parcel: Parcel) : this() {
        uid = parcel.readLong()
        avatar = parcel.readString()
        name = parcel.readString()
        countryIcon = parcel.readString()
        content = parcel.readString()
        contentId = parcel.readString()
        relation = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(avatar)
        parcel.writeString(name)
        parcel.writeString(countryIcon)
        parcel.writeString(content)
        parcel.writeString(contentId)
        parcel.writeInt(relation)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup can find it; newArray returns an array of
     * null slots.
     */
    companion object CREATOR : Parcelable.Creator<RecommendUser> {
        override fun createFromParcel(parcel: Parcel): RecommendUser {
            return RecommendUser(parcel)
        }

        override fun newArray(size: Int): Array<RecommendUser?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a user's id, nickname, avatar and gender and passes them through a Parcel. When the id
 * matches the signed-in user, the getters return MeService's current avatar and name instead of
 * the stored copies. The class is open, but CREATOR always builds a plain SimpleUserInfo.
 */
package com.game.model.voiceroom

import android.os.Parcel
import android.os.Parcelable
import com.lanvalix.model.service.MeService

open class SimpleUserInfo() : Parcelable {
    var uid: Long? = null
    var nickName: String? = null
    var avatar: String? = null
    var gender: Int = 0     //性别

    constructor(parcel: Parcel) : this() {
        // uid is nullable, so it goes through writeValue/readValue, which tag the type and let
        // null round-trip; a non-Long value reads back as null.
        uid = parcel.readValue(Long::class.java.classLoader) as? Long
        nickName = parcel.readString()
        avatar = parcel.readString()
        gender = parcel.readInt()
    }

    /**
     * A null uid is checked as 0.
     */
    fun isSelf() = MeService.isMe( uid?: 0L)

    fun getUserAvatar(): String? {
        // For the signed-in user the stored avatar is ignored, so changes to the user's own
        // profile show even in older copies.
        return if (isSelf())
            MeService.getMeAvatar()
        else
            avatar
    }

    fun getUserName(): String? {
        return if (isSelf())
            MeService.getMeUserName()
        else
            nickName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(uid)
        parcel.writeString(nickName)
        parcel.writeString(avatar)
        parcel.writeInt(gender)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleUserInfo> {
        override fun createFromParcel(parcel: Parcel): SimpleUserInfo {
            return SimpleUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<SimpleUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}

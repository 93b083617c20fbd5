/*
 * Carries a voice room's editable settings, such as billboard, title, tag, background and level
 * values, and passes them between Android components as a Parcelable. Fields are written and read
 * by position, so writeToParcel and the parcel constructor must keep the same order and use
 * matching read and write calls for each field; a mismatch shifts every later value.
 */
package com.game.model.voiceroom

import android.os.Parcel
import android.os.Parcelable

class VoiceRoomMetaData() : Parcelable {
    //房间公告
    var billboard: String? = null

    //房间背景封面fid
    var coverFid: String? = null

    //房间名
    var title: String? = null

    //房间公共中发言等级
    var sendMsgLevel: Int = 0

    //房间标签ID
    var tagId: Int = 0

    //国家国旗id
    var flagFid: String? = ""

    var fid: String? = null

    //房间背景选择id
    var bgid: Int = 0

    //房间vip等级
    var vipLevel: Int = 0
    var fidPreview: String? = null

    //房间等级
    var roomLevel: Int = 0

    /**
     * Starts from the no-arg defaults, then overwrites every field from the parcel.
     */
    constructor(parcel: Parcel) : this() {
        billboard = parcel.readString()
        coverFid = parcel.readString()
        title = parcel.readString()
        sendMsgLevel = parcel.readInt()
        tagId = parcel.readInt()
        // readString can return null here, so a null that was parceled replaces the non-null
        // default.
        flagFid = parcel.readString()
        fid = parcel.readString()
        bgid = parcel.readInt()
        vipLevel = parcel.readInt()
        fidPreview = parcel.readString()
        roomLevel = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billboard)
        parcel.writeString(coverFid)
        parcel.writeString(title)
        parcel.writeInt(sendMsgLevel)
        parcel.writeInt(tagId)
        parcel.writeString(flagFid)
        parcel.writeString(fid)
        parcel.writeInt(bgid)
        parcel.writeInt(vipLevel)
        parcel.writeString(fidPreview)
        parcel.writeInt(roomLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomMetaData> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomMetaData {
            return VoiceRoomMetaData(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomMetaData?> {
            return arrayOfNulls(size)
        }
    }
}

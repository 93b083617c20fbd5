/*
 * Extends SimpleUserInfo with a block flag, a VIP level and a VIP icon, and appends these after
 * the parent's fields when parcelled.
 */
package com.game.model.voiceroom

import android.os.Parcel
import android.os.Parcelable

class OnlookerBean : SimpleUserInfo {
    var isBlocked: Boolean = false
    var vipLevel: Int = 0
    var vipIcon: String? = ""

    constructor() : super()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parent fields go first, and the Parcel constructor calls super(parcel) before it reads
        // the extra three, so both orders must stay matched.
        super.writeToParcel(parcel, flags)
        parcel.writeByte(if (isBlocked) 1 else 0)
        parcel.writeInt(vipLevel)
        parcel.writeString(vipIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : super(parcel) {
        isBlocked = parcel.readByte() != 0.toByte()
        vipLevel = parcel.readInt()
        // vipIcon can become null here even though it starts as an empty string.
        vipIcon = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<OnlookerBean> {
        override fun createFromParcel(parcel: Parcel): OnlookerBean {
            return OnlookerBean(parcel)
        }

        override fun newArray(size: Int): Array<OnlookerBean?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Mutable Parcelable pair of nullable image paths, one large image and one thumbnail, both
 * starting as empty strings. The parcel constructor reads the two strings in the order
 * writeToParcel writes them.
 */
package com.game.model

import android.os.Parcel
import android.os.Parcelable

class ImgPathBean() : Parcelable {
    var bigImgPath: String? = ""
    var thumbnailPath: String? = ""

    constructor(parcel: Parcel) : this() {
        // Values read from a parcel replace the empty-string defaults and may be null.
        bigImgPath = parcel.readString()
        thumbnailPath = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bigImgPath)
        parcel.writeString(thumbnailPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImgPathBean> {
        override fun createFromParcel(parcel: Parcel): ImgPathBean {
            return ImgPathBean(parcel)
        }

        override fun newArray(size: Int): Array<ImgPathBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "ImgPathBean(bigImgPath=$bigImgPath, thumbnailPath=$thumbnailPath)"
    }


}

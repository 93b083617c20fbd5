/*
 * Describes one payment channel and makes it Parcelable so it can be passed between components,
 * with toString handed to marshalPChannel in the utils package.
 */
package libx.android.billing.base.model.api

import android.os.Parcel
import android.os.Parcelable

/**
 * 支付渠道
 */
data class PChannel(
    var name: String = "",
    var icon: String = "",
    var discount: String = "",
    var channelId: Long = 0,
    var methodId: String = ""
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, with channelId read as a Long
     * in the fourth slot, and turns null strings into empty ones.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString() ?: ""
    ) {
    }

    override fun toString(): String {
        return libx.android.billing.base.utils.marshalPChannel(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(discount)
        // Position matters here: moving this line shifts every later read in the Parcel
        // constructor.
        parcel.writeLong(channelId)
        parcel.writeString(methodId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PChannel> {
        override fun createFromParcel(parcel: Parcel): PChannel {
            return PChannel(parcel)
        }

        override fun newArray(size: Int): Array<PChannel?> {
            return arrayOfNulls(size)
        }
    }
}

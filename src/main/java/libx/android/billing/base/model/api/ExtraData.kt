/*
 * Carries currency, price, region, coordinates, source and payload, each defaulting to empty or
 * zero. It is written to and read from a Parcel field by field, and toString goes through
 * marshalExtraData.
 */
package libx.android.billing.base.model.api

import android.os.Parcel
import android.os.Parcelable
import libx.android.billing.base.utils.marshalExtraData

data class ExtraData(

    var currency: String = "",

    var price: String = "",

    var region: String = "",

    var longitude: Double = .0,

    var latitude: Double = .0,

    var source: String = "",

    var payload: String = ""
) : Parcelable {

    /**
     * This order must match writeToParcel exactly: three strings, two doubles, then two strings. A
     * mismatch would shift every later field. Null strings fall back to empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun toString(): String {
        return marshalExtraData(this)
    }

    /**
     * Adding a field means adding it at the same position here and in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(price)
        parcel.writeString(region)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(source)
        parcel.writeString(payload)
    }

    /**
     * Zero means the parceled content holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExtraData> {
        override fun createFromParcel(parcel: Parcel): ExtraData = ExtraData(parcel)

        override fun newArray(size: Int): Array<ExtraData?> = arrayOfNulls(size)
    }
}

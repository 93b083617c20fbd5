/*
 * Holds the four string fields of an order reply and makes it Parcelable so it can be passed
 * between components, with toString handed to marshalOrderResponse in the utils package.
 * writeToParcel and the Parcel constructor must keep the same field order, because the parcel is
 * read back by position.
 */
package libx.android.billing.base.model.api

import android.os.Parcel
import android.os.Parcelable

data class OrderResponse(
    var orderId: String = "",
    var prepUrl: String = "",
    var completeNotifyUrl: String = "",
    var tokenInfo: String = "",

) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them, and turns a null string into an
     * empty one so no field is ever null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun toString(): String {
        return libx.android.billing.base.utils.marshalOrderResponse(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(prepUrl)
        parcel.writeString(completeNotifyUrl)
        parcel.writeString(tokenInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderResponse> {
        override fun createFromParcel(parcel: Parcel): OrderResponse {
            return OrderResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps a single order id as a Parcelable, with toString handed to
 * marshalUpdateOrderStateResponse.
 */
package libx.android.billing.base.model.api

import android.os.Parcel
import android.os.Parcelable

data class UpdateOrderStateResponse(var orderId: String) : Parcelable {
    /**
     * The primary constructor has no default, but this one turns a null read into an empty
     * orderId.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: ""
    )

    override fun toString(): String {
        return libx.android.billing.base.utils.marshalUpdateOrderStateResponse(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which is the name Android looks up to rebuild the object
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<UpdateOrderStateResponse> {
        override fun createFromParcel(parcel: Parcel): UpdateOrderStateResponse {
            return UpdateOrderStateResponse(parcel)
        }

        override fun newArray(size: Int): Array<UpdateOrderStateResponse?> {
            return arrayOfNulls(size)
        }
    }
}

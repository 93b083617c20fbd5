/*
 * Carries an order id and a transaction id. It can be passed as a Parcelable, and toString prints
 * it through marshalDeliverResponse.
 */
package libx.android.billing.base.model.api

import android.os.Parcel
import android.os.Parcelable
import libx.android.billing.base.utils.marshalDeliverResponse

data class DeliverResponse(
    var orderId: String = "",
    var txId: String = ""
) : Parcelable {

    /**
     * Reads the strings in the same order writeToParcel writes them. A null string read back
     * becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun toString(): String {
        return marshalDeliverResponse(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(txId)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this object by the CREATOR field name when recreating instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DeliverResponse> {
        override fun createFromParcel(parcel: Parcel): DeliverResponse = DeliverResponse(parcel)

        override fun newArray(size: Int): Array<DeliverResponse?> = arrayOfNulls(size)
    }
}

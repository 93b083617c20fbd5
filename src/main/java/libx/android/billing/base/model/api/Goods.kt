/*
 * Holds goods as listed by the platform and carries them across Android parcels. Two fields,
 * channelPrice and originalPriceAmountMicros, are declared outside the primary constructor, so
 * equals, hashCode and copy ignore them.
 */
package libx.android.billing.base.model.api

import android.os.Parcel
import android.os.Parcelable
import libx.android.billing.base.utils.marshalGoods

/**
 * Goods listed by the pay platform. channelPrice and originalPriceAmountMicros are filled from the
 * store's product details after listing.
 */
data class Goods(
    var name: String = "",
    var goodsId: Int = 0,
    var channelProductId: String = "",
    var desc: String = "",
    var priceDesc: String = "",
    var discount: String = "",
    var tags: String = "",
    var ticket: String = "",
    var catagory: Int = 0,
) : Parcelable {
    var channelPrice: String = ""
    var originalPriceAmountMicros: Long = 0L

    /**
     * Reads fields in exactly the order writeToParcel writes them, with the two body fields last.
     * A null string becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt()
    ) {
        channelPrice = parcel.readString() ?: ""
        originalPriceAmountMicros = parcel.readLong()
    }

    /**
     * Text form comes from marshalGoods, not from the data-class default.
     */
    override fun toString(): String {
        return marshalGoods(this)
    }

    /**
     * Any change to this order must be mirrored in the Parcel constructor, or the fields shift
     * when read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(goodsId)
        parcel.writeString(channelProductId)
        parcel.writeString(desc)
        parcel.writeString(priceDesc)
        parcel.writeString(discount)
        parcel.writeString(tags)
        parcel.writeString(ticket)
        parcel.writeInt(catagory)
        parcel.writeString(channelPrice)
        parcel.writeLong(originalPriceAmountMicros)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Goods> {
        override fun createFromParcel(parcel: Parcel): Goods = Goods(parcel)

        override fun newArray(size: Int): Array<Goods?> = arrayOfNulls(size)
    }
}

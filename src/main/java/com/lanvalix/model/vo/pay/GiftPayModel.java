/*
 * Carries one purchasable gift entry (display text, price, two product ids, a PurchaseType and
 * three flags) and makes it Parcelable so it can be handed between components in a Parcel.
 * writeToParcel writes the fields, and the protected Parcel constructor, reached through CREATOR,
 * reads them back. A Parcel has no keys, only positions, so the write and read sequences must stay
 * in step field by field.
 */
package com.lanvalix.model.vo.pay;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftPayModel implements Parcelable {
    public String title;
    public String desc;
    public String price;
    public String googleId;
    public String goodsId;
    public PurchaseType purchaseType;
    public boolean isHot;
    public boolean isVisible;
    public boolean firstTimePurchaseOnly;

    @Override
    public String toString() {
        return "GiftPayModel" + "{" +
                "title:" + title +
                ",desc:" + desc +
                ",price:" + price +
                ",goodsId:" + goodsId +
                ",googleId:" + googleId +
                ",purchaseType:" + purchaseType +
                ",isHot:" + isHot +
                ",isVisible:" + isVisible +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.price);
        dest.writeString(this.googleId);
        dest.writeString(this.goodsId);
        // purchaseType must be non-null here: value() is called on it directly, so a null field
        // throws NullPointerException while writing.
        dest.writeInt(this.purchaseType.value());
        // Each boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(firstTimePurchaseOnly ? (byte) 1 : (byte) 0);
    }

    /**
     * No-arg constructor for building an instance in code; every field starts at its Java default
     * (null or false).
     */
    public GiftPayModel() {
    }

    protected GiftPayModel(Parcel in) {
        // The strings are read in the order writeToParcel writes them: title, desc, price,
        // googleId, goodsId.
        this.title = in.readString();
        this.desc = in.readString();
        this.price = in.readString();
        this.googleId = in.readString();
        this.goodsId = in.readString();
        this.isHot = in.readByte() != 0;
        this.isVisible = in.readByte() != 0;
        this.firstTimePurchaseOnly = in.readByte() != 0;
    }

    /**
     * Required by the Parcelable contract; the framework uses it to rebuild single instances and
     * typed arrays when unparceling.
     */
    public static final Parcelable.Creator<GiftPayModel> CREATOR = new Parcelable.Creator<GiftPayModel>() {
        @Override
        public GiftPayModel createFromParcel(Parcel source) {
            return new GiftPayModel(source);
        }

        @Override
        public GiftPayModel[] newArray(int size) {
            return new GiftPayModel[size];
        }
    };
}

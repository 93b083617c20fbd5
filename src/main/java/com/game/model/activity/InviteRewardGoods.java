/*
 * Parcelable reward item whose public fields are set by callers. wheelCount and expirationDate are
 * plain strings and are not parsed here. writeToParcel and the Parcel constructor handle goodsId,
 * icon, iconBig, wheelCount, video, canExchange and expirationDate in one fixed order. A mismatch
 * would shift every read that follows it.
 */
package com.game.model.activity;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteRewardGoods implements Parcelable {
    public long goodsId;
    public String icon;
    public String iconBig;
    public String wheelCount;
    public String video;
    public boolean canExchange;
    public String expirationDate;

    public InviteRewardGoods() {

    }

    @Override
    public String toString() {
        return "InviteRewardGoods{" +
                "goodsId=" + goodsId +
                ", icon='" + icon + '\'' +
                ", iconBig='" + iconBig + '\'' +
                ", wheelCount='" + wheelCount + '\'' +
                ", video='" + video + '\'' +
                ", canExchange=" + canExchange +
                ", expirationDate='" + expirationDate + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.goodsId);
        dest.writeString(this.icon);
        dest.writeString(this.iconBig);
        dest.writeString(this.wheelCount);
        dest.writeString(this.video);
        // canExchange goes in as a single byte between video and expirationDate. Any non-zero byte
        // reads back as true.
        dest.writeByte(this.canExchange ? (byte) 1 : (byte) 0);
        dest.writeString(this.expirationDate);
    }

    /**
     * Must read exactly the sequence writeToParcel writes: a long, four strings, a byte, then a
     * string.
     */
    protected InviteRewardGoods(Parcel in) {
        this.goodsId = in.readLong();
        this.icon = in.readString();
        this.iconBig = in.readString();
        this.wheelCount = in.readString();
        this.video = in.readString();
        this.canExchange = in.readByte() != 0;
        this.expirationDate = in.readString();
    }

    /**
     * CREATOR rebuilds instances through the protected constructor. newArray returns an array of
     * the given size filled with nulls.
     */
    public static final Creator<InviteRewardGoods> CREATOR = new Creator<InviteRewardGoods>() {
        @Override
        public InviteRewardGoods createFromParcel(Parcel source) {
            return new InviteRewardGoods(source);
        }

        @Override
        public InviteRewardGoods[] newArray(int size) {
            return new InviteRewardGoods[size];
        }
    };
}

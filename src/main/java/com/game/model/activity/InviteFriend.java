/*
 * Parcelable invited-friend entry whose public fields are set by callers. writeToParcel writes the
 * name, avatar, uid and two boolean flags as bytes. The protected Parcel constructor, reached
 * through CREATOR, reads them in the same order, so a new field must go in at the same position in
 * both.
 */
package com.game.model.activity;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteFriend implements Parcelable {

    public String name;
    public String avatar;
    public long uid;
    public boolean prizePending;
    public boolean isInviteMore;

    public InviteFriend() {

    }

    @Override
    public String toString() {
        return "InviteFriend{" +
                "name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", uid=" + uid +
                ", prizePending=" + prizePending +
                ", isInviteMore=" + isInviteMore +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeLong(this.uid);
        // Each flag takes one byte, 1 or 0. Reading maps any non-zero byte back to true.
        dest.writeByte(this.prizePending ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isInviteMore ? (byte) 1 : (byte) 0);
    }

    protected InviteFriend(Parcel in) {
        this.name = in.readString();
        this.avatar = in.readString();
        this.uid = in.readLong();
        this.prizePending = in.readByte() != 0;
        this.isInviteMore = in.readByte() != 0;
    }

    /**
     * The platform uses CREATOR to rebuild instances and arrays. newArray returns an array of the
     * given size filled with nulls.
     */
    public static final Creator<InviteFriend> CREATOR = new Creator<InviteFriend>() {
        @Override
        public InviteFriend createFromParcel(Parcel source) {
            return new InviteFriend(source);
        }

        @Override
        public InviteFriend[] newArray(int size) {
            return new InviteFriend[size];
        }
    };
}

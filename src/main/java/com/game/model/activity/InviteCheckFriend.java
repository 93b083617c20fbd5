/*
 * Parcelable friend entry holding a uid, name, avatar and status flag. writeToParcel writes a
 * long, a string, a string and a byte, and the Parcel constructor reads them back in that same
 * order. The two must stay aligned, or every later read shifts.
 */
package com.game.model.activity;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteCheckFriend implements Parcelable {
    public static final Creator<InviteCheckFriend> CREATOR = new Creator<InviteCheckFriend>() {
        @Override
        public InviteCheckFriend createFromParcel(Parcel in) {
            return new InviteCheckFriend(in);
        }

        @Override
        public InviteCheckFriend[] newArray(int size) {
            return new InviteCheckFriend[size];
        }
    };
    public long uid;
    public String name;
    public String avatar;
    public boolean status;

    /**
     * Reads in the same order writeToParcel writes: uid, name, avatar, status.
     */
    protected InviteCheckFriend(Parcel in) {
        uid = in.readLong();
        name = in.readString();
        avatar = in.readString();
        status = in.readByte() != 0;
    }

    public InviteCheckFriend() {
    }

    @Override
    public String toString() {
        return "InviteCheckFriend{" +
                "uid=" + uid +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", status=" + status +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(name);
        dest.writeString(avatar);
        // status is written as 1 or 0. Reading treats any non-zero byte as true.
        dest.writeByte((byte) (status ? 1 : 0));
    }
}

/*
 * Wraps an InviteCheckFriend with list display fields (type, first character, line flag) and
 * carries them through a Parcel. The Parcel constructor reads type, firstChar, isShowLine and the
 * nested friend in the order writeToParcel writes them, so the two must change together.
 */
package com.game.model.activity;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteCheckExtendFriend implements Parcelable {
    public static final Creator<InviteCheckExtendFriend> CREATOR = new Creator<InviteCheckExtendFriend>() {
        @Override
        public InviteCheckExtendFriend createFromParcel(Parcel in) {
            return new InviteCheckExtendFriend(in);
        }

        @Override
        public InviteCheckExtendFriend[] newArray(int size) {
            return new InviteCheckExtendFriend[size];
        }
    };
    public String firstChar;
    /**
     * The true default applies only with the no-argument constructor. The Parcel constructor
     * overwrites it with the stored byte.
     */
    public boolean isShowLine = true;
    public int type;
    public InviteCheckFriend inviteCheckFriend;

    protected InviteCheckExtendFriend(Parcel in) {
        this.type = in.readInt();
        this.firstChar = in.readString();
        this.isShowLine = in.readByte() != 0;
        // The nested friend is read with InviteCheckFriend's class loader. It comes back null when
        // null was written.
        this.inviteCheckFriend = in.readParcelable(InviteCheckFriend.class.getClassLoader());
    }

    public InviteCheckExtendFriend() {

    }

    /**
     * The output includes type and the nested friend but leaves out firstChar and isShowLine.
     */
    @Override
    public String toString() {
        return "InviteCheckExtendFriend{" +
                "type=" + type +
                ", inviteCheckFriend=" + inviteCheckFriend +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.firstChar);
        dest.writeByte(this.isShowLine ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.inviteCheckFriend, flags);
    }
}

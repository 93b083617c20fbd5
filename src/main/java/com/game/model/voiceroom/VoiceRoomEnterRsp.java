/*
 * Reply to entering a voice room, bundling the room, seat, rank, level, PK, metadata and
 * current-user modules with a server timestamp and a local clock reading, all of which can be
 * written to a Parcel. writeToParcel and the Parcel constructor must keep the same field order,
 * because a Parcel is read back by position. Nothing from BaseGameRsp is written or read here.
 */
package com.game.model.voiceroom;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import response.BaseGameRsp;

import java.util.List;

public class VoiceRoomEnterRsp extends BaseGameRsp implements Parcelable {
    public static final Parcelable.Creator<VoiceRoomEnterRsp> CREATOR = new Parcelable.Creator<VoiceRoomEnterRsp>() {
        @Override
        public VoiceRoomEnterRsp createFromParcel(Parcel parcel) {
            return new VoiceRoomEnterRsp(parcel);
        }

        @Override
        public VoiceRoomEnterRsp[] newArray(int size) {
            return new VoiceRoomEnterRsp[size];
        }
    };
    /**
     * Meant to hold a SystemClock.elapsedRealtime reading taken when timestamp was received;
     * getDiffRemoteTimeStamp is correct only when the two are paired this way.
     */
    public long localTimestamp;
    public VoiceUserInfo meUserInfo;
    public ModuleRankBean moduleRank;
    public VoiceModelRoom moduleRoom;
    public MikeSeatModule moduleSeat;
    public PkModuleBean pkModuleBean;
    public RoomLevelBean roomLevel;
    public String roomUpgradeLink;
    public long roomId;
    public List<MikeSeatBean> seatBeans;
    public long timestamp;
    public VoiceRoomMetaData voiceRoomMetaData;

    public VoiceRoomEnterRsp() {
    }

    /**
     * Estimates the current server time by adding the local time elapsed since localTimestamp to
     * timestamp. For example, timestamp 1,000,000, localTimestamp 5,000 and a current
     * elapsedRealtime of 8,000 give 1,003,000. elapsedRealtime counts milliseconds since boot and
     * ignores wall-clock changes, but it restarts at reboot, and timestamp must also be in
     * milliseconds for the sum to be meaningful.
     */
    public long getDiffRemoteTimeStamp() {
        return this.timestamp + (SystemClock.elapsedRealtime() - this.localTimestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order defines the wire layout: three longs, the link string, then the modules.
     * writeTypedList for seatBeans pairs with createTypedArrayList on the reading side and writes
     * a null list as a null marker.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.roomId);
        parcel.writeLong(this.timestamp);
        parcel.writeLong(this.localTimestamp);
        parcel.writeString(this.roomUpgradeLink);
        parcel.writeParcelable(this.moduleRank, flags);
        parcel.writeParcelable(this.moduleSeat, flags);
        parcel.writeTypedList(this.seatBeans);
        parcel.writeParcelable(this.voiceRoomMetaData, flags);
        parcel.writeParcelable(this.meUserInfo, flags);
        parcel.writeParcelable(this.moduleRoom, flags);
        parcel.writeParcelable(this.roomLevel, flags);
        parcel.writeParcelable(this.pkModuleBean, flags);
    }

    /**
     * Reads every value in exactly the order writeToParcel wrote it; reordering one side alone
     * shifts every later read. Each readParcelable call is passed the class loader of the expected
     * type so that the nested object can be rebuilt.
     */
    protected VoiceRoomEnterRsp(Parcel parcel) {
        this.roomId = parcel.readLong();
        this.timestamp = parcel.readLong();
        this.localTimestamp = parcel.readLong();
        this.roomUpgradeLink = parcel.readString();
        this.moduleRank = (ModuleRankBean) parcel.readParcelable(ModuleRankBean.class.getClassLoader());
        this.moduleSeat = (MikeSeatModule) parcel.readParcelable(MikeSeatModule.class.getClassLoader());
        // Returns null when a null list was written, so seatBeans may be null after unparcelling.
        this.seatBeans = parcel.createTypedArrayList(MikeSeatBean.CREATOR);
        this.voiceRoomMetaData = (VoiceRoomMetaData) parcel.readParcelable(VoiceRoomMetaData.class.getClassLoader());
        this.meUserInfo = (VoiceUserInfo) parcel.readParcelable(VoiceUserInfo.class.getClassLoader());
        this.moduleRoom = (VoiceModelRoom) parcel.readParcelable(VoiceModelRoom.class.getClassLoader());
        this.roomLevel = (RoomLevelBean) parcel.readParcelable(RoomLevelBean.class.getClassLoader());
        this.pkModuleBean = (PkModuleBean) parcel.readParcelable(PkModuleBean.class.getClassLoader());
    }
}

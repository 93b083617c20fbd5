/*
 * Pairs a room's RoomIn data with its RoomRank summary. Both start as null, and toString prints
 * each through its own toString.
 */
package com.game.voiceroom.model;

public final class VoiceRoomRankListBean {

    /** 语音房排行榜数据 */
    private RoomIn roomIn;

    /** 语音房排行榜 */
    private RoomRank roomRank;

    public final RoomIn getRoomIn() {
        return this.roomIn;
    }

    public final RoomRank getRoomRank() {
        return this.roomRank;
    }

    public final void setRoomIn(final RoomIn v) {
        this.roomIn = v;
    }

    public final void setRoomRank(final RoomRank v) {
        this.roomRank = v;
    }

    @Override
    public String toString() {
        return "VoiceRoomRankListBean(roomIn=" + this.roomIn + ", roomRank=" + this.roomRank + ")";
    }
}

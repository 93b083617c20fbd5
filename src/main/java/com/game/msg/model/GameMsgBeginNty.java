package com.game.msg.model;

import com.game.msg.GameRoomMsgNtyType;

import java.io.Serializable;

/**
 * The game in the room begins after a countdown.
 */
public class GameMsgBeginNty implements Serializable {

    public int roundId;
    /** Seconds until the game starts. */
    public int countDown;
    /** Local time (ms) the notice was received, the start of the countdown. */
    public long sysCurTime;
    public GameRoomMsgNtyType gameRoomMsgNtyType;
    /** Seconds of the last countdown stage. */
    public int lastCd;

    @Override
    public String toString() {
        return "GameMsgBeginNty{" +
                "roundId=" + roundId +
                ", countDown=" + countDown +
                ", sysCurTime=" + sysCurTime +
                ", gameRoomMsgNtyType=" + gameRoomMsgNtyType +
                ", lastCd=" + lastCd +
                '}';
    }
}

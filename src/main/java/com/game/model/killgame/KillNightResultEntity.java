package com.game.model.killgame;

import java.io.Serializable;

/**
 * Result of the night: the seat (0-based) killed, its role, the display time and whether the
 * player has last words.
 */
public class KillNightResultEntity implements Serializable {

    public int deadPos;
    public KillPlayerIdentity deadPlayerType;
    public long allTime;
    public boolean isHasLast;

    @Override
    public String toString() {
        return "KillNightResultEntity{" +
                "deadPos=" + deadPos +
                ", deadPlayerType=" + deadPlayerType +
                ", allTime=" + allTime +
                ", isHasLast=" + isHasLast +
                '}';
    }
}

package com.game.model.killgame;

import java.io.Serializable;

/**
 * A player's result at the end of a kill game: seat, role, whether their side won and whether they were out.
 */
public class KillPlayerEndInfo implements Serializable {

    public int pos;
    public KillPlayerIdentity playerIdentity;
    public boolean isWin;
    public boolean isOut;

    @Override
    public String toString() {
        return "KillPlayerEndInfo{" +
                "pos=" + pos +
                ", playerIdentity=" + playerIdentity +
                ", isWin=" + isWin +
                ", isOut=" + isOut +
                '}';
    }
}

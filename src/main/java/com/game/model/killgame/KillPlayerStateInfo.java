package com.game.model.killgame;

import java.io.Serializable;

/**
 * State of one seat in a running kill game. pos is the 0-based seat index.
 */
public class KillPlayerStateInfo implements Serializable {

    public int pos;
    public KillPlayerIdentity killPlayerIdentity;
    public boolean isAlive;
    public boolean isOnline;

    @Override
    public String toString() {
        return "KillPlayerStateInfo{" +
                "pos=" + pos +
                ", killPlayerIdentity=" + killPlayerIdentity +
                ", isAlive=" + isAlive +
                ", isOnline=" + isOnline +
                '}';
    }
}

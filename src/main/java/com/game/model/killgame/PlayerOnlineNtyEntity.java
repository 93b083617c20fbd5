package com.game.model.killgame;

import java.io.Serializable;

/**
 * A seated player (0-based seat index) went online or offline.
 */
public class PlayerOnlineNtyEntity implements Serializable {

    public int pos;
    public boolean online;

    @Override
    public String toString() {
        return "PlayerOnlineNtyEntity{" +
                "pos=" + pos +
                ", online=" + online +
                '}';
    }
}

package com.game.model.killgame;

import java.io.Serializable;

/**
 * The killers' turn ended with the seat (0-based) they chose.
 */
public class KillerTurnEndEntity implements Serializable {

    public int pos;

    @Override
    public String toString() {
        return "KillerTurnEndEntity{" +
                "pos=" + pos +
                '}';
    }
}

package com.game.model.killgame;

import java.io.Serializable;

/**
 * The police turn ended with the checked seat (0-based) and its role.
 */
public class KillPoliceTurnEndEntity implements Serializable {

    public int pos;
    public KillPlayerIdentity killPlayerIdentity;

    @Override
    public String toString() {
        return "KillPoliceTurnEndEntity{" +
                "pos=" + pos +
                ", killPlayerIdentity=" + killPlayerIdentity +
                '}';
    }
}

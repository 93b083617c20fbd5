package com.game.model.killgame;

import java.io.Serializable;

/**
 * The role the current player got and how long (ms) it is shown.
 */
public class KillPlayerIdentityNotice implements Serializable {

    public KillPlayerIdentity killPlayerIdentity;
    public long showTime;

    @Override
    public String toString() {
        return "KillPlayerIdentityNotice{" +
                "killPlayerIdentity=" + killPlayerIdentity +
                ", showTime=" + showTime +
                '}';
    }
}

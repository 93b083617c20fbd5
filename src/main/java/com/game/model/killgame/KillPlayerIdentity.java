package com.game.model.killgame;

import java.io.Serializable;

/**
 * Role of a player in the kill game. The values are those of PbKillerGame.KG_Playeridentity.
 */
public enum KillPlayerIdentity implements Serializable {
    None(0),
    Killer(1),
    People(2),
    Police(3);

    public final int value;

    KillPlayerIdentity(int value) {
        this.value = value;
    }

    public int getNumber() {
        return value;
    }

    /**
     * An unlisted value gives None.
     */
    public static KillPlayerIdentity valueOf(int value) {
        for (KillPlayerIdentity item : KillPlayerIdentity.values()) {
            if (item.value == value) {
                return item;
            }
        }
        return None;
    }
}

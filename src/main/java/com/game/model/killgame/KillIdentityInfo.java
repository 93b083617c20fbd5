package com.game.model.killgame;

import java.io.Serializable;

/**
 * A role offered while roles are dealt: its price, whether it is free, how many are left to grab
 * and whether the current player got it.
 */
public class KillIdentityInfo implements Serializable {

    public KillPlayerIdentity killPlayerIdentity;
    public int price;
    public boolean isFree;
    public int remain;
    public boolean isSelected;

    @Override
    public String toString() {
        return "KillIdentityInfo{" +
                "killPlayerIdentity=" + killPlayerIdentity +
                ", price=" + price +
                ", isFree=" + isFree +
                ", remain=" + remain +
                ", isSelected=" + isSelected +
                '}';
    }
}

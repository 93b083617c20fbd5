/*
 * Serializable holder for a coin-mode pre-game outcome, nested in InGameRoomRsp: whether the
 * current user won or was kicked, the kick's coin cost and a kick user name.
 */
package com.game.net.rspmodel;

import java.io.Serializable;

public class LudoCoinModePreGameResult implements Serializable {

    public boolean isMeWinPreGame;
    public boolean meIsBeKickedPreGame;
    public long kickSpendCoinPreGame;
    public String kickUserNamePreGame;

    @Override
    public String toString() {
        // Prints all four fields, with the name in single quotes.
        return "LudoCoinModePreGameResult{" +
                "isMeWinPreGame=" + isMeWinPreGame +
                ", meIsBeKickedPreGame=" + meIsBeKickedPreGame +
                ", kickSpendCoinPreGame=" + kickSpendCoinPreGame +
                ", kickUserNamePreGame='" + kickUserNamePreGame + '\'' +
                '}';
    }
}

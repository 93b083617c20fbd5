/*
 * Serializable end-of-game result row for one player, joining a KillPlayerEndInfo with the
 * player's GameUserInfo and a flag for whether that player is out.
 */
package com.game.model.room;

import com.game.model.killgame.KillPlayerEndInfo;
import com.game.model.user.GameUserInfo;

import java.io.Serializable;

public class KillGameResultBean implements Serializable {

    public KillPlayerEndInfo killPlayerEndInfo;
    public GameUserInfo gameUserInfo;
    public boolean isOut;//是否是出局玩家

    @Override
    public String toString() {
        return "KillGameResultBean{" +
                "killPlayerEndInfo=" + killPlayerEndInfo +
                ", gameUserInfo=" + gameUserInfo +
                ", isOut=" + isOut +
                '}';
    }
}

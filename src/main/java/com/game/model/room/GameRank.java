/*
 * Serializable ranking row for one player: uid, score, exp, coins, rank position, gender and user
 * info, all public and mutable. toString leaves out ranking and gendar.
 */
package com.game.model.room;

import com.game.model.user.GameUserInfo;
import com.lanvalix.model.vo.user.Gender;

import java.io.Serializable;

public class GameRank implements Serializable {
    public long uid;
    public int score;
    public int exp;
    public long coins;
    public int ranking;
    public Gender gendar;
    public GameUserInfo gameUserInfo;

    @Override
    public String toString() {
        return "GameRank{" +
                "uid=" + uid +
                ", score=" + score +
                ", exp=" + exp +
                ", coins=" + coins +
                ", gameUserInfo=" + gameUserInfo +
                '}';
    }
}

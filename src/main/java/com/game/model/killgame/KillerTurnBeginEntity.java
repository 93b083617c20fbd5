package com.game.model.killgame;

import java.io.Serializable;
import java.util.List;

/**
 * The killers' turn begins: the killers' seats, the seats they can choose and the turn time.
 */
public class KillerTurnBeginEntity implements Serializable {

    public List<Integer> killerPos;
    public List<Integer> canVotePos;
    public long allTime;

    @Override
    public String toString() {
        return "KillerTurnBeginEntity{" +
                "killerPos=" + killerPos +
                ", canVotePos=" + canVotePos +
                ", allTime=" + allTime +
                '}';
    }
}

package com.game.model.killgame;

import java.io.Serializable;
import java.util.List;

/**
 * The police turn begins: the police seats, the seats they can check and the turn time.
 */
public class KillPoliceTurnBeginEntity implements Serializable {

    public List<Integer> policePos;
    public List<Integer> canVotePos;
    public long allTime;

    @Override
    public String toString() {
        return "KillPoliceTurnBeginEntity{" +
                "policePos=" + policePos +
                ", canVotePos=" + canVotePos +
                ", allTime=" + allTime +
                '}';
    }
}

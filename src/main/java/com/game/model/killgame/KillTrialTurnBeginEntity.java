package com.game.model.killgame;

import java.io.Serializable;
import java.util.List;

/**
 * The day vote begins: the seats that can be voted for and the vote time.
 */
public class KillTrialTurnBeginEntity implements Serializable {

    public List<Integer> canVotePos;
    public long totalTime;

    @Override
    public String toString() {
        return "KillTrialTurnBeginEntity{" +
                "canVotePos=" + canVotePos +
                ", totalTime=" + totalTime +
                '}';
    }
}

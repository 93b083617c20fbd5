package com.game.model.killgame;

import java.io.Serializable;
import java.util.List;

/**
 * Votes for one seat in a kill game vote: the seat voted for and the seats that voted.
 */
public class KillPlayerVoteInfo implements Serializable {

    public int pos;
    public List<Integer> sourcePos;

    @Override
    public String toString() {
        return "KillPlayerVoteInfo{" +
                "pos=" + pos +
                ", sourcePos=" + sourcePos +
                '}';
    }
}

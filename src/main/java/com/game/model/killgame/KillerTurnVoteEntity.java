package com.game.model.killgame;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Current votes of the killers, keyed by the seat voted for.
 */
public class KillerTurnVoteEntity implements Serializable {

    public HashMap<Integer, KillPlayerVoteInfo> voteInfoList;

    @Override
    public String toString() {
        return "KillerTurnVoteEntity{" +
                "voteInfoList=" + voteInfoList +
                '}';
    }
}

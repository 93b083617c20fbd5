package com.game.model.killgame;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Current votes of the police, keyed by the seat voted for.
 */
public class KillPoliceTurnVoteEntity implements Serializable {

    public HashMap<Integer, KillPlayerVoteInfo> voteInfoList;

    @Override
    public String toString() {
        return "KillPoliceTurnVoteEntity{" +
                "voteInfoList=" + voteInfoList +
                '}';
    }
}

package com.game.model.killgame;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Full state of the kill game table: the phase, the time left in it, the seats that may speak, the
 * seats that may be chosen, every seat's state and the current votes keyed by the seat voted for.
 */
public class KillGameStateNotice implements Serializable {

    public KillGameTableState tableState;
    public long countDownTime;
    public HashSet<Integer> voicePos;
    public List<Integer> votePos;
    public List<KillPlayerStateInfo> killPlayerStateInfo;
    public HashMap<Integer, KillPlayerVoteInfo> voteInfoList;

    @Override
    public String toString() {
        return "KillGameStateNotice{" +
                "tableState=" + tableState +
                ", countDownTime=" + countDownTime +
                ", voicePos=" + voicePos +
                ", votePos=" + votePos +
                ", killPlayerStateInfo=" + killPlayerStateInfo +
                ", voteInfoList=" + voteInfoList +
                '}';
    }
}

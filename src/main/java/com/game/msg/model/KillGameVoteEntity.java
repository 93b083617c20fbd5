package com.game.msg.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One line of a werewolf-game vote result: the seat voted for and the seats that voted for it.
 * Seat positions are 1-based; 0 means no one.
 */
public class KillGameVoteEntity implements Serializable {

    public int beVotedUser;
    public List<Integer> voteAndNoVoteUserList = new ArrayList<>();

    @Override
    public String toString() {
        return "KillGameVoteEntity{beVotedUser=" + beVotedUser + ", voteAndNoVoteUserList=" + voteAndNoVoteUserList + '}';
    }
}

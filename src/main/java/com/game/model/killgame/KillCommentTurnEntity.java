package com.game.model.killgame;

import java.io.Serializable;

/**
 * The next seat (0-based) to talk, the talk time and deadWord, positive when these are last words.
 */
public class KillCommentTurnEntity implements Serializable {

    public int nextCommentPos;
    public int deadWord;
    public long totalTime;

    @Override
    public String toString() {
        return "KillCommentTurnEntity{" +
                "nextCommentPos=" + nextCommentPos +
                ", deadWord=" + deadWord +
                ", totalTime=" + totalTime +
                '}';
    }
}

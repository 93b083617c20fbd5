/*
 * Plain serializable holder whose public fields are set directly by the code that reads the reply;
 * toString prints each field for logging.
 */
package com.game.model.task;

import java.io.Serializable;

/**
 * A user's game level after collecting task experience, and whether it went up.
 */
public class GameTaskUserLevelInfo implements Serializable {

    public long uid;
    public int currentLevel;
    public long currentScore;
    public long currentLevelScore;
    public long nextLevelScore;
    public boolean isUpGrade;

    @Override
    public String toString() {
        // Prints all six fields in declaration order, so the log line shows the whole level state
        // at once.
        return "GameTaskUserLevelInfo{" +
                "uid=" + uid +
                ", currentLevel=" + currentLevel +
                ", currentScore=" + currentScore +
                ", currentLevelScore=" + currentLevelScore +
                ", nextLevelScore=" + nextLevelScore +
                ", isUpGrade=" + isUpGrade +
                '}';
    }
}

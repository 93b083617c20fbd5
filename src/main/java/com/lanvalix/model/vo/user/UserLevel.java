package com.lanvalix.model.vo.user;

import java.io.Serializable;

/**
 * A user's level: level and maximum, score now and at the current and next level, and today's experience with its daily limit.
 */
public class UserLevel implements Serializable {

    public int level;
    public int maxLevel;
    public int currentScore;
    public int currentLevelScore;
    public int nextLevelScore;
    public int curDayExp;
    public int upperLimit;

    /**
     * A level below 1 means the data was missing.
     */
    public boolean check() {
        return level > 0;
    }

    @Override
    public String toString() {
        return "UserLevel{" +
                "level=" + level +
                ", maxLevel=" + maxLevel +
                ", currentScore=" + currentScore +
                ", currentLevelScore=" + currentLevelScore +
                ", nextLevelScore=" + nextLevelScore +
                ", curDayExp=" + curDayExp +
                ", upperLimit=" + upperLimit +
                '}';
    }
}

/*
 * Holds one game's grade entry for a user on top of the inherited medal-level fields. It carries
 * the grade reached and its maximum, the score, the score bounds of the current and next level,
 * and the title and icon text. isValid checks the stored game id against GameType and checks the
 * grade cap before the entry is used.
 */
package com.lanvalix.data.model;

import base.common.utils.CheckUtils;

import com.lanvalix.model.vo.user.GameMedalLevel;

public class GameGrade extends GameMedalLevel {

    public int gameId;
    public int grade;
    public long score;
    public String gameTitle;
    public String gameIcon;
    public int maxGrade;
    public long currentLevelScore;
    public long nextLevelScore;

    public GameGrade(int gameId, int grade, long score, String gameTitle, int maxGrade, long currentLevelScore, long nextLevelScore) {
        this.gameId = gameId;
        this.grade = grade;
        this.score = score;
        this.gameTitle = gameTitle;
        this.maxGrade = maxGrade;
        this.currentLevelScore = currentLevelScore;
        this.nextLevelScore = nextLevelScore;
    }

    /**
     * Passes only when maxGrade is nonzero and gameId resolves to a known GameType. An id missing
     * from the enum, such as 202, maps to NotSupport and fails.
     */
    public boolean isValid() {
        GameType gameType = GameType.valueOf(gameId);
        return !CheckUtils.isZero(maxGrade)
                && GameType.NotSupport != gameType;
    }

    @Override
    public String toString() {
        // Leaves out the score, the level bounds and the icon; only the id, grade and title are
        // printed.
        return "{" +
                "gameId=" + gameId +
                ", grade=" + grade +
                ", gameTitle='" + gameTitle + '\'' +
                '}';
    }
}

/*
 * Holds the settings of the game punishment experiment: an A/B case flag and three int parameters.
 * They are exposed only through final getters and setters, with no checks.
 */
package com.game.model;

/**
 * 游戏惩罚实验
 */
public final class GamePunishExperimentBean {

    /**
     * Group flag for the experiment; it defaults to false until set.
     */
    private boolean abCase;
    /**
     * punishTime, quitMidway and timeSinceGameStarted are raw ints with no unit conversion or
     * range check in this class.
     */
    private int punishTime;
    private int quitMidway;
    private int timeSinceGameStarted;

    public final boolean getAbCase() {
        return this.abCase;
    }

    public final int getPunishTime() {
        return this.punishTime;
    }

    public final int getQuitMidway() {
        return this.quitMidway;
    }

    public final int getTimeSinceGameStarted() {
        return this.timeSinceGameStarted;
    }

    public final void setAbCase(boolean abCase) {
        this.abCase = abCase;
    }

    public final void setPunishTime(int punishTime) {
        this.punishTime = punishTime;
    }

    public final void setQuitMidway(int quitMidway) {
        this.quitMidway = quitMidway;
    }

    public final void setTimeSinceGameStarted(int timeSinceGameStarted) {
        this.timeSinceGameStarted = timeSinceGameStarted;
    }
}

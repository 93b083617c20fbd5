package com.game.model.task;

/**
 * Game tasks; the values are those of PbGameTask.TaskId.
 */
public enum GameTaskId {
    TaskUnKnown(0),
    TaskDailySignIn(1),
    TaskPlayGamesWithBuddy(2),
    TaskPlayGamesGot1st(3);

    public final int value;

    GameTaskId(int value) {
        this.value = value;
    }

    /**
     * An unknown value gives TaskUnKnown.
     */
    public static GameTaskId valueOf(int value) {
        for (GameTaskId id : GameTaskId.values()) {
            if (id.value == value) {
                return id;
            }
        }
        return TaskUnKnown;
    }
}

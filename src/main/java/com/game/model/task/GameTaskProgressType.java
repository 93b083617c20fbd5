package com.game.model.task;

/**
 * How a task's progress is counted; the values are those of PbGameTask.ProgressCalType.
 */
public enum GameTaskProgressType {
    Time(0),
    Count(1),
    Daily(2),
    Growth(3);

    public final int value;

    GameTaskProgressType(int value) {
        this.value = value;
    }

    /**
     * An unknown value gives Count.
     */
    public static GameTaskProgressType valueOf(int value) {
        for (GameTaskProgressType type : GameTaskProgressType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return Count;
    }
}

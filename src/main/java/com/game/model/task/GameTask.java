package com.game.model.task;

import java.io.Serializable;

/**
 * A game task of the user: its progress towards complete, the experience it gives and whether that
 * was collected. checkId is the id of the task list it came with, sent back when collecting.
 */
public class GameTask implements Serializable {

    public GameTaskId gameTaskId;
    public GameTaskProgressType gameTaskProgressType;
    public int progress;
    /** progress that completes the task */
    public int complete;
    public long exp;
    public boolean isAwarded;
    public long checkId;

    public boolean isComplete() {
        return progress >= complete;
    }

    /**
     * Only tasks this app knows are shown.
     */
    public boolean check() {
        return null != gameTaskId && GameTaskId.TaskUnKnown != gameTaskId;
    }

    @Override
    public String toString() {
        return "GameTask{gameTaskId=" + gameTaskId + ", gameTaskProgressType=" + gameTaskProgressType
                + ", progress=" + progress + ", complete=" + complete + ", exp=" + exp
                + ", isAwarded=" + isAwarded + ", checkId=" + checkId + "}";
    }
}

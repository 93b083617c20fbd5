/*
 * Response model for the task list, pairing the tasks with the user's task level info and two
 * status flags.
 */
package com.game.net.rspmodel;

import com.game.model.task.GameTask;
import com.game.model.task.GameTaskUserLevelInfo;

import response.BaseGameRsp;

import java.io.Serializable;
import java.util.List;

public class GameTaskRsp extends BaseGameRsp implements Serializable {

    public List<GameTask> gameTaskList;
    public GameTaskUserLevelInfo gameTaskUserLevelInfo;
    /**
     * Both flags read false unless assigned, as Java primitives do.
     */
    public boolean isResetTask;
    public boolean isHasNoFinishTask;

    @Override
    public String toString() {
        // Prints all four fields and the inherited header.
        return "GameTaskRsp{" +
                "gameTaskList=" + gameTaskList +
                ", gameTaskUserLevelInfo=" + gameTaskUserLevelInfo +
                ", isResetTask=" + isResetTask +
                ", isHasNoFinishTask=" + isHasNoFinishTask +
                ", rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}

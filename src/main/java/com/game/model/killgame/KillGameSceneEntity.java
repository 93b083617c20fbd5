package com.game.model.killgame;

import java.io.Serializable;

/**
 * Scene of the kill game table: the phase and the time left in it.
 */
public class KillGameSceneEntity implements Serializable {

    public KillGameTableState tableState;
    public long countDownTime;

    @Override
    public String toString() {
        return "KillGameSceneEntity{" +
                "tableState=" + tableState +
                ", countDownTime=" + countDownTime +
                '}';
    }
}

/*
 * Payload placed in extendInfo of BEING_KICK_OUT_BY_REBOUND events, holding a name and a game
 * mode.
 */
package com.game.ui.util.event;

import java.io.Serializable;

public class KickoffReBounceEvent implements Serializable{
    public String name;
    public int gameMode;

    /**
     * gameMode defaults to 0 when not given.
     */
    public KickoffReBounceEvent(String name) {
        this.name = name;
        this.gameMode = 0;
    }

    public KickoffReBounceEvent(String name,int gameMode) {
        this.name = name;
        this.gameMode = gameMode;
    }

    @Override
    public String toString() {
        return "KickoffReBounceEvent{" +
                "gameMode=" + gameMode +
                ", name='" + name + '\'' +
                '}';
    }
}

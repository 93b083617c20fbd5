/*
 * Carries the GameInfo picked during the game guide step; post wraps it and sends it on the bus
 * without checking for null.
 */
package com.game.model.event;

import com.game.model.room.GameInfo;
import com.lanvalix.data.bus.BusUtils;

public class SelectGameGuideEvent {

    public GameInfo gameInfo;

    public SelectGameGuideEvent(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public static void post(GameInfo gameInfo) {
        SelectGameGuideEvent event = new SelectGameGuideEvent(gameInfo);
        BusUtils.postEvent(event);
    }
}

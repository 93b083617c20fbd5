/*
 * A field-less marker event; each call to post sends a fresh instance on the bus.
 */
package com.game.model.event;

import com.lanvalix.data.bus.BusUtils;

public class GameRoomActivityFinishEvent {

    public static void post() {
        GameRoomActivityFinishEvent event = new GameRoomActivityFinishEvent();
        BusUtils.postEvent(event);
    }
}

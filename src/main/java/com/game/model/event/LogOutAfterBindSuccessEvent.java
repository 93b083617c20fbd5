/*
 * A marker event with no fields; every post call puts a new instance on the bus.
 */
package com.game.model.event;

import com.lanvalix.data.bus.BusUtils;

public class LogOutAfterBindSuccessEvent {

    public static void post() {
        LogOutAfterBindSuccessEvent event = new LogOutAfterBindSuccessEvent();
        BusUtils.postEvent(event);
    }
}

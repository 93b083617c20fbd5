/*
 * A field-less marker; each post sends a new instance on the bus.
 */
package com.game.model.event;

import com.lanvalix.data.bus.BusUtils;

public class UpdateMessageEvent {

    public static void post() {
        UpdateMessageEvent event = new UpdateMessageEvent();
        BusUtils.postEvent(event);
    }

}

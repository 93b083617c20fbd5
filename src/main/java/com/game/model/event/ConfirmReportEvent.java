/*
 * A field-less marker event; post creates one and sends it on the bus.
 */
package com.game.model.event;

import com.lanvalix.data.bus.BusUtils;

public class ConfirmReportEvent {

    public static void post() {
        ConfirmReportEvent event = new ConfirmReportEvent();
        BusUtils.postEvent(event);
    }
}

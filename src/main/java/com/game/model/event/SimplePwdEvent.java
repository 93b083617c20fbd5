/*
 * Posts one boolean, isCLear, on the bus; the constructor is private, so post is the only way to
 * make one.
 */
package com.game.model.event;

import com.lanvalix.data.bus.BusUtils;

public class SimplePwdEvent {

    public boolean isCLear;

    private SimplePwdEvent(boolean isCLear) {
        this.isCLear = isCLear;
    }

    public static void post(boolean isCLear) {
        SimplePwdEvent event = new SimplePwdEvent(isCLear);
        BusUtils.postEvent(event);
    }
}

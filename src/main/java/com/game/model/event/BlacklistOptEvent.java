/*
 * Posts the uid of a user whose blacklist state was acted on, as one event on the bus.
 */
package com.game.model.event;

import com.lanvalix.data.bus.BusUtils;

public class BlacklistOptEvent {
    public long uid;

    public BlacklistOptEvent(long uid) {
        this.uid = uid;
    }

    public static void post(long uid) {
        BlacklistOptEvent event = new BlacklistOptEvent(uid);
        BusUtils.postEvent(event);
    }
}

/*
 * Pairs a long id with a name; post wraps them in a new instance and sends it through BusUtils.
 */
package app.event.bus;

import com.lanvalix.data.bus.BusUtils;

public class LongStringEvent {
    public long id;
    public String name;

    public LongStringEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public static void post(long id, String name) {
        BusUtils.postEvent(new LongStringEvent(id, name));
    }
}

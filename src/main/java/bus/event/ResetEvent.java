/*
 * Field-less event; post publishes a new instance through BusUtils.
 */
package bus.event;

import com.lanvalix.data.bus.BusUtils;

public class ResetEvent {
    public static void post() {
        BusUtils.postEvent(new ResetEvent());
    }
}

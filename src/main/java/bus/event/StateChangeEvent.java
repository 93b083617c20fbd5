/*
 * Event pairing an integer state with an enabled flag; post builds one and publishes it through
 * BusUtils.postEvent.
 */
package bus.event;

import com.lanvalix.data.bus.BusUtils;

public class StateChangeEvent {
    public boolean enabled;
    public int state;

    public StateChangeEvent(int state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    public static void post(int state, boolean enabled) {
        BusUtils.postEvent(new StateChangeEvent(state, enabled));
    }
}

/*
 * Bus message holding a set of MDUpdateTipType values; post sends one holding a single type, and
 * add lets an event built directly hold several before it is posted.
 */
package app.event.bus;

import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.event.model.MDUpdateTipType;

import java.util.HashSet;

public class UpdateTipEvent {

    private HashSet<MDUpdateTipType> types = new HashSet<>();

    public static void post(MDUpdateTipType type) {
        UpdateTipEvent event = new UpdateTipEvent();
        event.add(type);

        BusUtils.postEvent(event);
    }

    public boolean contains(MDUpdateTipType type) {
        return types.contains(type);
    }

    /**
     * Checks the arguments in order and stops at the first one held; with no arguments it returns
     * false.
     */
    public boolean containsAny(MDUpdateTipType... types) {
        for (MDUpdateTipType type : types) {
            if (this.types.contains(type)) {
                return true;
            }
        }

        return false;
    }

    public void add(MDUpdateTipType type) {
        types.add(type);
    }
}

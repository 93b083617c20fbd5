/*
 * Carries a chosen smiley name over the event bus; post wraps the name and publishes it.
 */
package widget.emoji.ui.smily;

import com.lanvalix.data.bus.BusUtils;

public class SmilySelectEvent {
    public String smily;

    public SmilySelectEvent(String smily) {
        this.smily = smily;
    }

    public static void post(String smily) {
        BusUtils.postEvent(new SmilySelectEvent(smily));
    }
}

package widget.emoji.ui.smily;

import com.lanvalix.data.bus.BusUtils;

/**
 * Posted through the bus when a smily cell is tapped, carrying that item's drawable resource id as
 * it appears in the list.
 */
public class SmilySelectEvent {
    public int smily;

    public SmilySelectEvent(int smily) {
        this.smily = smily;
    }

    public static void post(int smily) {
        BusUtils.postEvent(new SmilySelectEvent(smily));
    }
}

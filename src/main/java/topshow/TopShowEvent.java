package topshow;

import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.event.TopShowEventType;

/**
 * Bus event for a call from the top-show web page, with the JSON the page passed.
 */
public class TopShowEvent {

    public final TopShowEventType eventType;
    public final String data;

    public TopShowEvent(TopShowEventType eventType, String data) {
        this.eventType = eventType;
        this.data = data;
    }

    public static void post(TopShowEventType eventType, String data) {
        BusUtils.postEvent(new TopShowEvent(eventType, data));
    }
}

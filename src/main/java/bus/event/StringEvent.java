/*
 * Event carrying one text value; post wraps the string and publishes it through BusUtils.
 */
package bus.event;

import com.lanvalix.data.bus.BusUtils;

public class StringEvent {
    public String text;

    public StringEvent(String text) {
        this.text = text;
    }

    public static void post(String text) {
        BusUtils.postEvent(new StringEvent(text));
    }
}

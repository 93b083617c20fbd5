/*
 * Event carrying a long timestamp with amount, count and index integers; post builds one in that
 * argument order and publishes it through BusUtils.postEvent.
 */
package bus.event;

import com.lanvalix.data.bus.BusUtils;

public class TimedValueEvent {
    public int amount;
    public int count;
    public int index;
    public long timestamp;

    public TimedValueEvent(long timestamp, int amount, int count, int index) {
        this.timestamp = timestamp;
        this.amount = amount;
        this.count = count;
        this.index = index;
    }

    public static void post(long timestamp, int amount, int count, int index) {
        BusUtils.postEvent(new TimedValueEvent(timestamp, amount, count, index));
    }
}

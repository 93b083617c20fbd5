/*
 * Event carrying two boolean flags; the static post builds one and publishes it through
 * BusUtils.postEvent.
 */
package bus.event;

import com.lanvalix.data.bus.BusUtils;

public class FlagPairEvent {
    public boolean firstFlag;
    public boolean secondFlag;

    public FlagPairEvent(boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public static void post(boolean firstFlag, boolean secondFlag) {
        BusUtils.postEvent(new FlagPairEvent(firstFlag, secondFlag));
    }
}

/*
 * Bus event carrying a PaySource plus either a payload or an int sourceType. post uses the payload
 * constructor, so posted events keep sourceType at 0.
 */
package app.fenneria;

import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.model.vo.pay.PaySource;

public class PayEvent {
    public PaySource source;
    public Object data;
    public int sourceType;

    public PayEvent(PaySource source, Object data) {
        this.source = source;
        this.data = data;
    }

    public PayEvent(PaySource source,int sourceType) {
        this.source = source;
        this.sourceType = sourceType;
    }

    public static void post(PaySource source, Object data) {
        BusUtils.postEvent(new PayEvent(source, data));
    }
}

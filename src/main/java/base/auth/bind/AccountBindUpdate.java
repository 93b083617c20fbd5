/*
 * Broadcasts a new, empty AccountBindUpdate object over the app's event bus as a signal.
 */
package base.auth.bind;

import com.lanvalix.data.bus.BusUtils;

import java.io.Serializable;

public class AccountBindUpdate implements Serializable {
    public static void post() {
        BusUtils.postEvent(new AccountBindUpdate());
    }
}

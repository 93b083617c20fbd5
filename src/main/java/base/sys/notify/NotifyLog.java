/*
 * Debug logging under the fixed tag NotifyLog through LogFacade.
 */
package base.sys.notify;

import base.common.logger.LogFacade;

public class NotifyLog extends LogFacade {
    public static void debug(String log) {
        debug("NotifyLog", log);
    }
}

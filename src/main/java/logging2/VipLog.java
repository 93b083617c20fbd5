/*
 * Static wrappers that send debug text to LogFacade and throwables to TopLog.logException, both
 * under the tag "VipLog".
 */
package logging2;

import base.common.logger.LogFacade;
import base.common.logger.TopLog;

public class VipLog extends TopLog {
    public static void logDebug(String message) {
        LogFacade.debug("VipLog", message);
    }

    public static void logThrowable(Throwable throwable) {
        TopLog.logException("VipLog", throwable);
    }
}

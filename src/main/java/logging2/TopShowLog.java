/*
 * Sends debug messages to LogFacade under the fixed tag "TopShowLog".
 */
package logging2;

import base.common.logger.LogFacade;
import base.common.logger.TopLog;

/**
 * top show log
 */
public class TopShowLog extends TopLog {

    public static void logDebug(String message) {
        LogFacade.debug("TopShowLog", message);
    }
}

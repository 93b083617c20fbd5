/*
 * Sends debug messages to LogFacade under the fixed tag "GiftLog".
 */
package logging2;

import base.common.logger.LogFacade;
import base.common.logger.TopLog;

/**
 * gift log
 */
public class GiftLog extends TopLog {

    public static void logDebug(String message) {
        LogFacade.debug("GiftLog", message);
    }

}

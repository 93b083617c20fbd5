/*
 * Static logging wrappers for private chat that tag each entry with "PrivateChatLog". logMessage
 * and debug(log, message) join the tag to the text with a comma, while logDebug and logThrowable
 * pass the tag on its own.
 */
package logging2;

import base.common.logger.LogFacade;
import base.common.logger.TopLog;

public class PrivateChatLog extends TopLog{

    public static void logMessage(String message) {
        TopLog.logMessage("PrivateChatLog, " + message);
    }

    public static void logDebug(String message) {
        LogFacade.debug("PrivateChatLog", message);
    }

    public static void logThrowable(Throwable throwable) {
        TopLog.logException("PrivateChatLog", throwable);
    }

    public static void debug(String log, String message) {
        LogFacade.debug("PrivateChatLog, " + log, message);
    }

}

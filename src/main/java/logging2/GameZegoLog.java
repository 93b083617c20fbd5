/*
 * Static logging wrappers under the "GameLog_Zego" tag; the two-argument forms add the caller's
 * label after a comma, for example "GameLog_Zego, init".
 */
package logging2;

import base.common.logger.LogFacade;
import base.common.logger.TopLog;

public class GameZegoLog extends TopLog {
    public static void logDebug(String message) {
        LogFacade.debug("GameLog_Zego", message);
    }

    public static void logException(String log, Throwable t) {
        TopLog.logException("GameLog_Zego, " + log, t);
    }

    public static void debug(String log, String message) {
        LogFacade.debug("GameLog_Zego, " + log, message);
    }
}

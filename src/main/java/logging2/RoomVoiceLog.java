/*
 * Sends room voice debug messages to LogFacade under the single fixed tag
 * "GameLog/RoomVoiceLog-zego".
 */
package logging2;

import base.common.logger.LogFacade;
import base.common.logger.TopLog;

/**
 * room voice log
 */
public class RoomVoiceLog extends TopLog {

    public static void logDebug(String message) {
        LogFacade.debug("GameLog/RoomVoiceLog-zego", message);
    }
}

/*
 * Sends statistics messages to LogFacade debug output under the StatLog tag, and only when
 * AppInfoUtils reports debug mode.
 */
package base.common.logger;

import base.common.app.AppInfoUtils;

public class StatisticsLogger {
    public static void logStat(String message) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            LogFacade.debug("StatLog", message);
        }
    }

}

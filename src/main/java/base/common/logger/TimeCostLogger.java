/*
 * In debug mode, appends to each message the milliseconds since the previous logDebug call, or
 * since class initialization for the first call, and logs it under TestTimeLog.
 */
package base.common.logger;

import base.common.app.AppInfoUtils;

public class TimeCostLogger extends TopLog {
    private static long lastTickMillis = System.currentTimeMillis();

    /**
     * Reads and resets the shared lastTickMillis, so it must run only once per logged message.
     */
    private static String elapsedSuffix() {
        long now = System.currentTimeMillis();
        long costTime = now - lastTickMillis;
        lastTickMillis = now;
        return ",消耗时间:" + costTime + "ms";
    }

    public static void logDebug(String message) {
        if (AppInfoUtils.INSTANCE.isDebug()) {
            String suffix = elapsedSuffix();
            LogFacade.debug("TestTimeLog", message + suffix);
        }
    }

}

/*
 * Routes game logs to TestLogger under the "DoubleGameLog" tag, which is joined with the caller's
 * tag in logDebugWithTag and put before the message in logInfo, since that call takes no tag.
 */
package com.game.util;

import base.common.logger.TestLogger;

/**
 * Game log output
 */
public class GameLog {
    /**
     * Output debug
     */
    public static void logDebug(String msg) {
        TestLogger.debug("DoubleGameLog", msg);
    }

    public static void logDebugWithTag(String TAG, String msg) {
        TestLogger.debug("DoubleGameLog, " + TAG, msg);
    }

    /**
     * 输出普通级别信息
     */
    public static void logInfo(String msg) {
        TestLogger.logMessage("DoubleGameLog, " + msg);
    }

    /**
     * 输出错误级别信息
     */
    public static void logError(Throwable throwable) {
        TestLogger.logException("DoubleGameLog", throwable);
    }
}

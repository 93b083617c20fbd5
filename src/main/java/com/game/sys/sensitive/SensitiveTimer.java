/*
 * Keeps a single static start time, so each logElapsed line reports the milliseconds since the
 * most recent markStart from any caller.
 */
package com.game.sys.sensitive;

import base.common.logger.TopLog;

public class SensitiveTimer {

    private static long startTime;

    public static void markStart() {
        startTime = System.currentTimeMillis();
    }

    public static void logElapsed(String tag) {
        // 记录敏感词过滤耗时
        TopLog.logDebug("SensitiveTimeUtils tagTime:" + tag + "====" + (System.currentTimeMillis() - startTime));
    }
}

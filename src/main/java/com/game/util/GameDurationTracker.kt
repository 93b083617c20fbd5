/*
 * Reports the whole seconds since startTime as app usage, so 90500 ms gives 90. It then resets
 * startTime to 0, which means not started, so each start is reported at most once.
 */
package com.game.util

import base.auth.model.BigDataPoint

class GameDurationTracker {

    companion object {

        var startTime: Long = 0L
            @JvmStatic set

        @JvmStatic
        fun reportDuration() {
            if (startTime != 0L) {
                // duration in seconds
                val duration = (System.currentTimeMillis() - startTime) / 1000
                BigDataPoint.appUsageTime(duration)
                startTime = 0L
            }
        }
    }
}

/*
 * Measures how long each gift resource takes to load, keyed by its URL. startTiming stores the
 * current time, and finishTiming reports the elapsed seconds to BigDataTracker and drops the
 * entry.
 */
package app.gift

import bigdata.BigDataTracker
import java.util.HashMap

object GiftLoadTimer {

    /**
     * 加载开始的时间
     */
    private val startTimes: HashMap<String, Long> = HashMap()

    val giftStartTime: HashMap<String, Long>
        get() = startTimes

    /**
     * 结束时间
     *
     */
    fun finishTiming(giftUrl: String) {
        // A finish without a matching start reports nothing. A repeated start for the same URL
        // overwrites the earlier time. Example: 2500 ms elapsed gives 2.5 seconds.
        val startTime = startTimes[giftUrl] ?: return
        val seconds = (System.currentTimeMillis() - startTime) * 1.0f / 1000
        giftStartTime.remove(giftUrl)
        BigDataTracker.reportResourceDownloadTime(seconds, giftUrl)
    }

    /**
     * 开始计时，并记录起始时间
     */
    fun startTiming(giftUrl: String) {
        startTimes[giftUrl] = System.currentTimeMillis()
    }

}

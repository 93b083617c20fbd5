/*
 * Tracks one request by its url, a start time on the elapsed-realtime clock and an integer state,
 * and works out the elapsed time from the clock on every read.
 */
package network.monitor

import android.os.SystemClock
import base.common.logger.TestLogger

class NetworkInfo {
    private val url: String
    private val startTime: Long
    var state: Int
    val elapsedTime: Long
        get() = SystemClock.elapsedRealtime() - this.startTime

    // Slow when the request has been running for more than one second.
    val isSlow: Boolean
        get() {
            TestLogger.debug("NetworkInfo", "url = $url, duration = $elapsedTime")
            // Example: a request started at 5000 ms and read at 6200 ms has 1200 ms elapsed and is
            // slow; at exactly 1000 ms it is not.
            return elapsedTime > 1000
        }

    companion object {}

    constructor(url: String, startTime: Long = SystemClock.elapsedRealtime(), state: Int = 1) {
        this.url = url
        this.startTime = startTime
        this.state = state
    }

    /**
     * Equality and hashCode both use url, start time and state, so setting state changes an
     * instance's hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkInfo) return false
        if (url != other.url) return false
        if (startTime != other.startTime) return false
        return state == other.state
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + state
        return result
    }

    override fun toString(): String {
        return "NetworkInfo(url=" + url + ", startTime=" + startTime + ", state=" + state + ")"
    }
}

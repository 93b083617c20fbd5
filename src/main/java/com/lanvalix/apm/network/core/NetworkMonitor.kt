/*
 * Forwards call events to a lazily created collector, and uploads the counters once, when the
 * constructing thread's message queue first goes idle. It must be constructed on a thread that has
 * a Looper.
 */
package com.lanvalix.apm.network.core

import android.os.Looper

class NetworkMonitor {
    private val collector by lazy {
        NetworkInfoCollector()
    }

    init {
        Looper.myQueue().addIdleHandler {
            collector.uploadPending()
            //一次性的
            false
        }
    }

    fun onCallStart(url: String): Int {
        return collector.onCallStart(url)
    }

    fun onCallEnd(url: String, callId: Int) {
        collector.onCallEnd(url, callId)
    }

    fun onCallFailed(url: String, callId: Int, cause : Exception) {
        collector.onCallFailed(url, callId, cause)
    }
}

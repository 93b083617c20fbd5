/*
 * Turns call start, end and failure events into the counters held by NetInfoCache, and starts
 * their upload. Outside an upload, each event updates a counter at once under a lock on the
 * counters object. While an upload is in flight, events are queued in pendingList and replayed
 * into the counters when the upload finishes. The uploading flag allows only one upload at a time.
 * The id returned by onCallStart must be passed to onCallEnd or onCallFailed to find that call's
 * record.
 */
package com.lanvalix.apm.network.core

import base.common.logger.TestLogger
import network.monitor.NetworkInfo
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class NetworkInfoCollector {
    @Volatile
    private var currentCallId : Int = 0

    private val callIdCounter = AtomicInteger()

    private val cache = NetInfoCache()

    private val uploading = AtomicBoolean()

    /**
     * Holds nulls too, because an end or failure for an unknown id still queues the null lookup
     * result; the replay skips them.
     */
    private val pendingList by lazy { CopyOnWriteArrayList<NetworkInfo?>() }

    fun uploadPending() {
        // A second call while an upload is running does nothing.
        if (uploading.compareAndSet(false, true)) {
            UploadManager.upload2(cache) {
                // Replaying a copy leaves events queued during the loop in the list for the next
                // replay, since removeAll only drops the copied ones.
                val replayed = pendingList.toList()
                for (info in replayed) {
                    if (info == null) {
                        continue
                    }
                    val state = info.state
                    when (state) {
                        // call started
                        1 -> {
                            synchronized(cache.counters) {
                                val count = cache.counters.callCount
                                cache.counters.callCount = count + 1
                            }
                        }
                        // call ended
                        2 -> {
                            if (info.isSlow) {
                                synchronized(cache.counters) {
                                    val count = cache.counters.callSlowCount
                                    cache.counters.callSlowCount = count + 1
                                }
                            }
                        }
                        // call failed
                        3 -> {
                            synchronized(cache.counters) {
                                val failureCount = cache.counters.callFailureCount
                                cache.counters.callFailureCount = failureCount + 1
                            }
                        }
                    }
                }
                // The callback runs on both success and error. On success the counters were
                // already zeroed, so replayed events count toward the next upload.
                pendingList.removeAll(replayed)
                uploading.set(false)
            }
        }
    }

    fun onCallStart(url: String): Int {
        // andIncrement returns the old value, so the first id is 0. The id is returned so that the
        // call's end or failure looks up this call's own info.
        val callId = callIdCounter.andIncrement
        val info = cache.createNetworkInfo(callId, url)
        // While uploading, the start is queued instead of counted, so a reset after a successful
        // upload cannot erase it.
        if (uploading.get()) {
            TestLogger.debug("NetInfoCollector", "callStart() on uploading, pending")
            pendingList.add(info)
            return callId
        }
        TestLogger.debug("NetInfoCollector", "callStart() save net info")
        synchronized(cache.counters) {
            var count = cache.counters.callCount
            cache.counters.callCount = ++count
        }
        return callId
    }

    fun onCallEnd(url: String, callId: Int) {
        val info = cache.getNetworkInfo2(callId)
        if (uploading.get()) {
            // The same object may already be pending from onCallStart. It is added once and its
            // state is changed in place, so a start still pending is queued again as a new info in
            // state 1, and the replay counts both.
            if (!pendingList.contains(info)) {
                pendingList.add(info)
            } else {
                pendingList.add(NetworkInfo(url))
            }
            info?.state = 2
            TestLogger.debug("NetInfoCollector", "callEnd() on uploading, pending")
            return
        }
        // Outside an upload only slow endings change a counter; a normal end leaves all three
        // counters as they are.
        if (info != null && info.isSlow) {
            synchronized(cache.counters) {
                var count = cache.counters.callSlowCount
                cache.counters.callSlowCount = ++count
            }
        }
    }

    fun onCallFailed(url: String, callId: Int, cause : Exception) {
        val info = cache.getNetworkInfo2(callId)
        if (uploading.get()) {
            if (!pendingList.contains(info)) {
                pendingList.add(info)
            } else {
                pendingList.add(NetworkInfo(url))
            }
            info?.state = 3
            TestLogger.debug("NetInfoCollector", "callFailed() on uploading, pending")
            return
        }
        // A failure with no record for its id is not counted.
        if (info != null) {
            synchronized(cache.counters) {
                var failureCount = cache.counters.callFailureCount
                cache.counters.callFailureCount = ++failureCount
            }
        }
    }

    companion object
}

/*
 * Holds per-call NetworkInfo records keyed by call id, plus the three running counters that get
 * uploaded: calls, failures and slow calls. snapshot copies the counters for an upload, and
 * resetCounters zeroes them after an upload succeeds.
 */
package com.lanvalix.apm.network.core

import app.apm.NetApmCache
import app.apm.UploadInfo
import base.common.app.AppInfoUtils
import base.common.logger.TestLogger
import network.monitor.NetworkInfo
import java.util.concurrent.ConcurrentHashMap

class NetInfoCache {
    /**
     * A reused id replaces the earlier record.
     */
    private val infoMap = ConcurrentHashMap<Int, NetworkInfo>()
    val counters = NetApmCache(AppInfoUtils.getAppContext())

    fun resetCounters() {
        counters.callCount = 0
        counters.callFailureCount = 0
        counters.callSlowCount = 0
    }

    fun createNetworkInfo(id: Int, url: String): NetworkInfo {
        val info = NetworkInfo(url)
        infoMap[id] = info
        return info
    }

    /**
     * Returns null for any id never passed to createNetworkInfo.
     */
    fun getNetworkInfo2(id: Int): NetworkInfo? {
        val info : NetworkInfo? = infoMap[id]
        if (info == null) {
            TestLogger.debug("NetInfoCache", "getNetworkInfo() 222")
            return null
        }
        TestLogger.debug("NetInfoCache", "getNetworkInfo() 111")
        return info
    }

    fun snapshot(): UploadInfo {
        val callCount = counters.callCount
        val failureCount = counters.callFailureCount
        val slowCount = counters.callSlowCount
        return UploadInfo(callCount, failureCount, slowCount)
    }

}

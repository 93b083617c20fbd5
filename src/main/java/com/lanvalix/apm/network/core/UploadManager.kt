/*
 * Sends a snapshot of the call counters as a user_api_trace event and reports the outcome to a
 * callback. The counters are reset only on success, so after an error they keep growing and go
 * into the next upload.
 */
package com.lanvalix.apm.network.core

import base.common.logger.TestLogger
import bigdata.BigDataEvent
import bigdata.BigDataManager
import com.lanvalix.net.handler.GameStatCommonHandler
import com.lanvalix.util.GsonManager
import json.JsonReader2

object UploadManager {
    @JvmStatic
    fun upload2(cache: NetInfoCache, function: (Boolean) -> Unit) {
        val info = cache.snapshot()
        TestLogger.debug("UploadManager", "upload() info = ${GsonManager.toJson(info)}")
        val event = BigDataEvent.Builder("user_api_trace")
            .addExtra("requestNum", info.callCount)
            .addExtra("errorNum", info.failureCount)
            .addExtra("slowNum", info.slowCount).build()
        val eventJson = event.toJson()
        BigDataManager.sendWithHandler(eventJson, UploadHandler(eventJson, cache, function))
    }

    class UploadHandler(
        json: String,
        private val cache: NetInfoCache,
        private val callback: (Boolean) -> Unit,
    ) : GameStatCommonHandler(json) {
        override fun onError(errorCode: Int, msg: String?) {
            super.onError(errorCode, msg)
            callback.invoke(false)
        }

        override fun onSuccess3(reader: JsonReader2?) {
            super.onSuccess3(reader)
            // The reset comes before the callback, so the events the collector replays in that
            // callback land in fresh counters.
            cache.resetCounters()
            callback.invoke(true)
        }
    }
}

/*
 * Keeps three network call counters (all calls, slow calls, failed calls) as persisted integers in
 * a storage named net_apm_cache, each reading 0 until first written.
 */
package app.apm

import android.content.Context
import com.lanvalix.storage.BaseStorage

class NetApmCache(context: Context) : BaseStorage(context) {
    override fun getStorageName(): String = "net_apm_cache"

    var callCount: Int
        get() = getInt("call_count", 0)
        set(value) {
            // Each setter writes the new value straight to storage, so incrementing takes a read
            // then a write, e.g. callCount = callCount + 1.
            putInt("call_count", value)
        }

    var callSlowCount: Int
        get() = getInt("call_slow_count", 0)
        set(value) {
            putInt("call_slow_count", value)
        }

    var callFailureCount: Int
        get() = getInt("call_failure_count", 0)
        set(value) {
            putInt("call_failure_count", value)
        }

}

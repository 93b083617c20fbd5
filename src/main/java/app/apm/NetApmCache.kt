package app.apm

import android.content.Context
import com.lanvalix.storage.BaseStorage

/**
 * Counters persist under the storage name net_apm_cache; each getter passes 0 as the default for
 * an unwritten key.
 */
class NetApmCache(context: Context) : BaseStorage(context) {
    override fun getStorageName(): String = "net_apm_cache"

    fun getCallCount(): Int {
        return getInt("call_count", 0)
    }

    fun setCallCount(value:Int){
        putInt("call_count", value)
    }

    fun getCallSlowCount(): Int {
        return getInt("call_slow_count", 0)
    }

    fun setCallSlowCount(value:Int){
        putInt("call_slow_count", value)
    }

    fun getCallFailureCount(): Int {
        return getInt("call_failure_count", 0)
    }

    fun setCallFailureCount(value:Int){
        putInt("call_failure_count", value)
    }

}

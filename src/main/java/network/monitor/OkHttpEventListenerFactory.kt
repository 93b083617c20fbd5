/*
 * Builds one listener per OkHttp call from its request URL and the holder's monitor, which may be
 * null.
 */
package network.monitor

import okhttp3.Call
import okhttp3.EventListener

class OkHttpEventListenerFactory : EventListener.Factory {
    override fun create(call: Call): EventListener {
        return OkHttpEventListener(
            call.request().url(),
            NetworkMonitorHolder.monitor
        )
    }
}

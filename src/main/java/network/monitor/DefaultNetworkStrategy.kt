package network.monitor

import com.lanvalix.apm.network.core.NetworkAvailability
import debug.DebugSwitch

/**
 * The strategy used when none is set: the monitor runs whenever the device has a connected
 * network.
 */
class DefaultNetworkStrategy : NetworkAvailability {
    override fun isConnected(): Boolean = DebugSwitch.isConnected()
}

/*
 * init creates the shared NetworkMonitor only when the options' strategy reports a connection;
 * otherwise monitor stays null.
 */
package network.monitor

import com.lanvalix.apm.network.core.NetworkMonitor

object NetworkMonitorHolder{
    var monitor: NetworkMonitor? = null
        private set

    @JvmStatic
    fun init(options: MonitorOptions){
        if (options.strategy.isConnected()){
            monitor = NetworkMonitor()
        }
    }
}

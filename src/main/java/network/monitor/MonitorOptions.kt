/*
 * The Builder collects a timeout and a NetworkAvailability strategy through chained setters, and
 * build passes the builder itself to the private constructor, which copies both values into the
 * new options.
 */
package network.monitor

import com.lanvalix.apm.network.core.NetworkAvailability

class MonitorOptions private constructor(builder: Builder) {
    var strategy: NetworkAvailability =
        DefaultNetworkStrategy()
        private set
    private val timeout: Long

    init {
        // Values are copied once here, so changes made to the builder after build do not reach
        // these options.
        timeout = builder.timeout
        strategy = builder.strategy
    }

    class Builder {
        var timeout: Long = 0
            private set
        var strategy: NetworkAvailability =
            DefaultNetworkStrategy()
            private set

        fun setStrategy(strategy: NetworkAvailability): Builder {
            this.strategy = strategy
            return this
        }

        fun setTimeout(timeout: Long): Builder {
            this.timeout = timeout
            return this
        }

        fun build(): MonitorOptions {
            return MonitorOptions(this)
        }
    }
}

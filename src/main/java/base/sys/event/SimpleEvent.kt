/*
 * Posts a new field-less SimpleEvent to BusUtils, and post() is static for Java.
 */
package base.sys.event

import com.lanvalix.data.bus.BusUtils

class SimpleEvent {
    companion object Poster {
        @JvmStatic
        fun post() {
            BusUtils.postEvent(SimpleEvent())
        }
    }
}

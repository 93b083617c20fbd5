/*
 * Posts a new field-less NotifyEvent to BusUtils through the Poster companion.
 */
package base.sys.event

import com.lanvalix.data.bus.BusUtils

class NotifyEvent {
    companion object Poster {
        fun post() {
            BusUtils.postEvent(NotifyEvent())
        }
    }
}

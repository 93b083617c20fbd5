/*
 * Base for holders that own a ViewBinding and take part in the event bus. register subscribes the
 * holder and then runs onRegister followed by onCreate. unregister unsubscribes and then runs
 * onUnregister.
 */
package binding

import com.lanvalix.data.bus.BusUtils
import androidx.viewbinding.ViewBinding

abstract class BaseBindingHolder<T : ViewBinding>(val binding: T) {
    private var listener: Cancellable? = null
    val className = javaClass.name

    /**
     * Closes the Cancellable last passed to setListener and does nothing when none was set.
     * unregister does not call this.
     */
    fun releaseListener() {
        listener?.close()
    }

    fun register() {
        BusUtils.registerEvent(this)
        onRegister()
        onCreate()
    }

    fun unregister() {
        BusUtils.unregisterEvent(this)
        onUnregister()
    }

    fun setListener(listener: Cancellable?) {
        this.listener = listener
    }

    interface Cancellable {
        fun close()
    }

    open fun onRegister() {}

    /** The holder is registered and its views are to be set up. */
    open fun onCreate() {}
    open fun onUnregister() {}
}

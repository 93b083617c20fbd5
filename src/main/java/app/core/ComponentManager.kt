/*
 * Holds the components of one activity and forwards that activity's lifecycle calls to each, in
 * the order they were added. Adding a component registers it on the event bus and calls its
 * onCreate at once, and onDestroy undoes that registration.
 */
package app.core

import android.app.Activity
import com.lanvalix.data.bus.BusUtils

/** 页面级别组件管理器 */
class ComponentManager(private val activity: Activity) {

    private val components = ArrayList<Component>()

    fun addComponent(component: Component) {
        components.add(component)
        BusUtils.registerEvent(component)
        component.onCreate()
    }

    fun init() {
    
    }

    fun onDestroy() {
        for (component in components) {
            BusUtils.unregisterEvent(component)
            component.onDestroy()
        }
        // After clearing, later lifecycle calls reach no component until new ones are added.
        components.clear()
    }

    fun onStart() {
        for (component in components) {
            component.onStart()
        }
    }

    fun onResume() {
        for (component in components) {
            component.onResume()
        }
    }

    fun onPause() {
        for (component in components) {
            component.onPause()
        }
    }

    fun onStop() {
        for (component in components) {
            component.onStop()
        }
    }
}

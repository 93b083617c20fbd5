/*
 * Holds one service per concrete class in a process-wide map keyed by that class's full Java name,
 * and registering a second instance of the same class replaces the first.
 */
package app.core

import androidx.collection.ArrayMap

/** 服务定位器 */
object ServiceLocator {

    private val services = ArrayMap<String, Service2>()

    /**
     * The key must be that full class name, and the cast is unchecked, so a wrong T fails only
     * where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getService(key: String): T? = services.get(key) as T?

    /** 注册服务 */
    @JvmStatic
    fun register(service: Service2) {
        services[service::class.java.name] = service
    }

    /** 清除所有服务 */
    @JvmStatic
    fun clear() {
        services.clear()
    }

    /** 单独移除一个服务 */
    @JvmStatic
    fun unregister(service: Service2) = services.remove(service::class.java.name)
}

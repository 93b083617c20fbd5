@file:JvmName("JsonExt")

package libx.android.billing.base.utils

import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads [key] as the type of [default]; a missing key or a value of another type gives [default].
 */
@Suppress("UNCHECKED_CAST")
fun <T> JSONObject.safeGet(key: String, default: T): T {
    if (!has(key) || isNull(key)) return default
    return try {
        when (default) {
            is String -> getString(key) as T
            is Int -> getInt(key) as T
            is Long -> getLong(key) as T
            is Double -> getDouble(key) as T
            is Float -> getDouble(key).toFloat() as T
            is Boolean -> getBoolean(key) as T
            else -> (get(key) as? T) ?: default
        }
    } catch (e: Throwable) {
        default
    }
}

fun JSONObject.safeGetObject(key: String): JSONObject? = optJSONObject(key)

fun JSONObject.safeGetArray(key: String): JSONArray? = optJSONArray(key)

/**
 * Maps each object of the array under [key]; a missing array gives an empty list.
 */
fun <T> JSONObject.safeGetList(key: String, transform: (JSONObject) -> T): List<T> {
    val array = optJSONArray(key) ?: return emptyList()
    val list = ArrayList<T>(array.length())
    for (i in 0 until array.length()) {
        val obj = array.optJSONObject(i) ?: continue
        list.add(transform(obj))
    }
    return list
}

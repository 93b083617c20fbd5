/*
 * Builds one analytics event as a JSON string. The Builder collects an event name, nested extras,
 * top-level params and an optional JsonPair. toJson writes these into a fresh JSONObject on each
 * call. The output always has event_name and an extra object, even when no extras were added.
 */
package bigdata

import org.json.JSONArray
import org.json.JSONObject

class BigDataEvent private constructor(private val builder: Builder){

    /**
     * Order matters: params are written last, so a param named event_name, extra or the pair's key
     * overwrites the value written earlier.
     */
    fun toJson(): String {
        val obj = JSONObject()
        obj.put("event_name", builder.eventName)

        putExtra(obj, builder.extras)
        putPair(obj, builder.jsonPair)
        putParams(obj, builder)

        return obj.toString()
    }

    /**
     * List values are copied element by element into a JSONArray. Other values, including a
     * JSONArray from addExtraArray, go in as they are. A null value leaves the key out. Example:
     * addExtra("ids", listOf(1, 2)) yields "extra":{"ids":[1,2]}.
     */
    private fun putExtra(obj: JSONObject, extras: Map<String, Any?>) {
        if (extras.isNullOrEmpty()) {
            obj.put("extra", JSONObject())
            return
        }

        val jsonObject = JSONObject()
        for ((key, value) in extras) {
            if (value is List<*>) {
                val jsonArray = JSONArray()
                for (i in 0 until value.size) {
                    jsonArray.put(value[i])
                }
                jsonObject.put(key, jsonArray)
            } else {
                jsonObject.put(key, value)
            }
        }
        obj.put("extra", jsonObject)
    }

    private fun putPair(obj: JSONObject, jsonPair: JsonPair?) {
        jsonPair?.let {
            obj.put(jsonPair.key, jsonPair.value)
        }
    }

    // Params are written at the top level of the event object
    private fun putParams(obj: JSONObject, builder: Builder) {
        if (builder.params.isNullOrEmpty()) {
            return
        }

        for (entry in builder.params.entries) {
            obj.put(entry.key, entry.value)
        }
    }

    companion object {
    }

    class Builder(val eventName: String) {
        var jsonPair: JsonPair? = null
            private set
        /**
         * LinkedHashMap keeps keys in the order they were added, and re-adding a key replaces its
         * value.
         */
        val params: MutableMap<String, Any?> = LinkedHashMap()

        // 第一层是extra字段
        val extras: MutableMap<String, Any?> = LinkedHashMap()

        fun addParam(key: String, value: Any?): Builder {
            params[key] = value
            return this
        }

        fun addExtra(key: String, value: Any?): Builder {
            extras[key] = value
            return this
        }

        fun build(): BigDataEvent {
            return BigDataEvent(this)
        }

        fun addExtraArray(key: String, jsonArray: JSONArray?): Builder {
            extras[key] = jsonArray
            return this
        }
    }
}

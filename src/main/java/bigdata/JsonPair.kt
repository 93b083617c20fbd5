/*
 * Key and JSONObject that BigDataEvent writes as one top-level field.
 */
package bigdata

import org.json.JSONObject

data class JsonPair(val key: String, val value: JSONObject)

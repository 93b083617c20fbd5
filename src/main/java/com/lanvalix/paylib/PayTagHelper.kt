/*
 * Writes and reads the JSON payment extra: createPayExtra stores a payTag and the position source
 * value, and getPayTag reads payTag back.
 */
package com.lanvalix.paylib

import com.lanvalix.model.vo.pay.PayPositionSource
import com.lanvalix.model.vo.pay.PaySource
import json.JsonBuilder
import json.JsonReader2

object PayTagHelper {

    @JvmStatic
    fun createPayExtra(paySource: PaySource, payPositionSource: PayPositionSource): String {
        val jsonBuilder = JsonBuilder()
        // For example, statName "vip" at millis 123 gives payTag "vip123".
        jsonBuilder.putString("payTag", paySource.statName + System.currentTimeMillis())
        jsonBuilder.putValue("payPositionSource", payPositionSource.value)
        return jsonBuilder.flip().toString()
    }

    @JvmStatic
    fun getPayTag(payload: String): String {
        val json = JsonReader2(payload)
        return json.get("payTag")
    }

}

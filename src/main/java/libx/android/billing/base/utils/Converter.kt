/*
 * Converts the billing API and SDK models to and from JSON text with org.json. Each marshal
 * function builds a JSONObject field by field and returns its string, calling the matching marshal
 * helper for nested values. Each string-taking unmarshal function parses its input and reads
 * fields through safeGet-style extensions, passing a typed default for each. Any Throwable is
 * printed and turned into null, or into an empty response for the two list types. The JSONObject
 * overloads at the end skip parsing and the catch, so any exception they raise goes to their
 * caller. unmarshalErrorResponse uses unmarshalResponse and unmarshalResponseDetails to turn a
 * nonzero code into a PlatformError.
 */
package libx.android.billing.base.utils

import libx.android.billing.base.model.api.DeliverRequest
import libx.android.billing.base.model.api.DeliverResponse
import libx.android.billing.base.model.api.ExtraData
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.GoodsFilter
import libx.android.billing.base.model.api.ListChannelsResponse
import libx.android.billing.base.model.api.ListGoodsResponse
import libx.android.billing.base.model.api.OrderResponse
import libx.android.billing.base.model.api.PChannel
import libx.android.billing.base.model.api.UpdateOrderStateResponse
import libx.android.billing.base.model.sdk.PlatformError
import libx.android.billing.base.model.thirdparty.JustDeveloperPayload

import org.json.JSONArray
import org.json.JSONObject

/**
 * Writes all seven ExtraData fields, including source and payload, unlike marshalExtraData. With
 * org.json, put with a null value removes the key, so a null field is left out instead of being
 * written as null.
 */
fun convertExtraDataToJSONObject(obj: ExtraData): JSONObject {
    val json = JSONObject()
    json.put("currency", obj.currency)
    json.put("price", obj.price)
    json.put("region", obj.region)
    json.put("longitude", obj.longitude)
    json.put("latitude", obj.latitude)
    json.put("source", obj.source)
    json.put("payload", obj.payload)
    return json
}

fun marshalDeliverRequest(obj: DeliverRequest): String {
    val json = JSONObject()

    json.put("orderId", obj.orderId)
    json.put("receipt", obj.receipt)
    json.put("sign", obj.sign)
    json.put("txId", obj.txId)
    json.put("channelId", obj.channelId)
    val extraData = obj.extraData
    // extraData is nested as a JSON object, not as a string, and the key is absent when it is
    // null. unmarshalDeliverRequest reads it back through safeGetObject.
    if (extraData != null) {
        json.put("extraData", convertExtraDataToJSONObject(extraData))
    }

    return json.toString()
}

fun marshalDeliverResponse(obj: DeliverResponse): String {
    val json = JSONObject()
    json.put("orderId", obj.orderId)
    json.put("txId", obj.txId)
    return json.toString()
}

fun marshalDeveloperPayload(obj: JustDeveloperPayload): String {
    val json = JSONObject()
    json.put("orderId", obj.orderId)
    json.put("uid", obj.uid)
    return json.toString()
}

/**
 * A null argument yields the text "{}", so the result is always a JSON object. Only currency,
 * price, region, longitude and latitude are written; source and payload are not.
 */
fun marshalExtraData(data: ExtraData?): String {
    if (data == null) return "{}"
    val json = JSONObject()
    json.put("currency", data.currency)
    json.put("price", data.price)
    json.put("region", data.region)
    json.put("longitude", data.longitude)
    json.put("latitude", data.latitude)
    return json.toString()
}

fun marshalGoods(obj: Goods): String {
    val json = JSONObject()
    json.put("name", obj.name)
    json.put("goodsId", obj.goodsId)
    json.put("channelProductId", obj.channelProductId)
    json.put("desc", obj.desc)
    json.put("priceDesc", obj.priceDesc)
    json.put("discount", obj.discount)
    json.put("tags", obj.tags)
    json.put("ticket", obj.ticket)
    json.put("catagory", obj.catagory)

    return json.toString()
}

fun marshalGoodsFilter(obj: GoodsFilter): String {
    val json = JSONObject()
    json.put("catagory", obj.catagory)

    return json.toString()
}

fun marshalListChannelsResponse(obj: ListChannelsResponse): String {
    val json = JSONObject()
    json.put("maxDiscount", obj.maxDiscount)

    // Each element is the string returned by marshalPChannel, so the channels array holds
    // JSON-encoded strings rather than nested objects.
    val array = JSONArray()
    for (channel in obj.channels) {
        array.put(marshalPChannel(channel))
    }
    json.put("channels", array)
    return json.toString()
}

fun marshalListGoodsResponse(obj: ListGoodsResponse): String {
    val json = JSONObject()

    // As with channels, each goods entry is put as a marshalGoods string, not as a nested object.
    val array = JSONArray()
    for (goods in obj.goods) {
        array.put(marshalGoods(goods))
    }
    json.put("goods", array)
    return json.toString()
}

fun marshalOrderResponse(obj: OrderResponse): String {
    val json = JSONObject()
    json.put("orderId", obj.orderId)
    json.put("prepUrl", obj.prepUrl)
    json.put("completeNotifyUrl", obj.completeNotifyUrl)
    json.put("tokenInfo", obj.tokenInfo)
    return json.toString()
}

fun marshalPChannel(obj: PChannel): String {
    val json = JSONObject()
    json.put("name", obj.name)
    json.put("icon", obj.icon)
    json.put("discount", obj.discount)
    json.put("channelId", obj.channelId)
    json.put("methodId", obj.methodId)
    return json.toString()
}

fun marshalUpdateOrderStateResponse(obj: UpdateOrderStateResponse): String {
    val json = JSONObject()
    json.put("orderId", obj.orderId)
    return json.toString()
}

/**
 * JSONObject(body) throws on malformed text or a non-object root, and the catch then returns null.
 * channelId falls back to 0L. When safeGetObject yields null, the JSONObject? overload of
 * unmarshalExtraData gives a null extraData.
 */
fun unmarshalDeliverRequest(body: String): DeliverRequest? {
    return try {
        val obj = JSONObject(body)
        val request = DeliverRequest(
            obj.safeGet("orderId", ""),
            obj.safeGet("receipt", ""),
            obj.safeGet("sign", ""),
            obj.safeGet("txId", ""),
            obj.safeGet("channelId", 0L),
            unmarshalExtraData(obj.safeGetObject("extraData"))
        )
        request
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

fun unmarshalDeliverResponse(body: String): DeliverResponse? {
    return try {
        val obj = JSONObject(body)
        val response = DeliverResponse(
            obj.safeGet("orderId", ""),
            obj.safeGet("txId", "")
        )
        response
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * Reads back only the orderId and uid written by marshalDeveloperPayload. Any parse failure gives
 * null.
 */
fun unmarshalDeveloperPayload(body: String): JustDeveloperPayload? {
    return try {
        val obj = JSONObject(body)
        val payload = JustDeveloperPayload(
            obj.safeGet("orderId", ""),
            obj.safeGet("uid", "")
        )
        payload
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * ratio defaults to 0f when passed through safeGet. Malformed input gives null, not a zero
 * Discount.
 */
fun unmarshalDiscount(raw: String): Discount? {
    return try {
        val obj = JSONObject(raw)
        val discount = Discount(
            obj.safeGet("ratio", 0f),
            obj.safeGet("label", "")
        )
        discount
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * Returns a result only for an error. A null Resp from a parse failure, or a code of 0, gives
 * null. Example: code 7 with details whose messages are "a" and "b" gives PlatformError(7,
 * message, "b"), because only the last detail is used. With no details, the third argument is an
 * empty string.
 */
fun unmarshalErrorResponse(body: String): JustResult<Unit>? {
    val resp = unmarshalResponse(body)
    if (resp?.code != null && resp.code != 0) {
        val result = JustResult<Unit>()
        result.apiError = PlatformError(
            resp.code,
            resp.message ?: "",
            if (!resp.details.isNullOrEmpty()) resp.details.last().message ?: "" else "",
        )
        return result
    }
    return null
}

/**
 * Passes five values to ExtraData, so source and payload written by convertExtraDataToJSONObject
 * are not read here.
 */
fun unmarshalExtraData(body: String): ExtraData? {
    return try {
        val obj = JSONObject(body)
        val data = ExtraData(
            obj.safeGet("currency", ""),
            obj.safeGet("price", ""),
            obj.safeGet("region", ""),
            obj.safeGet("longitude", 0.0),
            obj.safeGet("latitude", 0.0)
        )
        data
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * goodsId and catagory use Int defaults of 0. The key is spelled catagory, matching marshalGoods
 * and marshalGoodsFilter.
 */
fun unmarshalGoods(body: String): Goods? {
    return try {
        val obj = JSONObject(body)
        val goods = Goods(
            obj.safeGet("name", ""),
            obj.safeGet("goodsId", 0),
            obj.safeGet("channelProductId", ""),
            obj.safeGet("desc", ""),
            obj.safeGet("priceDesc", ""),
            obj.safeGet("discount", ""),
            obj.safeGet("tags", ""),
            obj.safeGet("ticket", ""),
            obj.safeGet("catagory", 0)
        )
        goods
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * Unlike the single-object parsers, a failure returns a fresh ListChannelsResponse() instead of
 * null, so the result is never null. maxDiscount is read as a string.
 */
fun unmarshalListChannelsResponse(raw: String): ListChannelsResponse {
    return try {
        val obj = JSONObject(raw)
        val response = ListChannelsResponse().apply {
            channels = obj.safeGetList("channels") { channelObj -> unmarshalPChannel(channelObj) }
            maxDiscount = obj.safeGet("maxDiscount", "")
        }
        response
    } catch (e: Throwable) {
        e.printStackTrace()
        ListChannelsResponse()
    }
}

/**
 * A failure returns an empty ListGoodsResponse() instead of null.
 */
fun unmarshalListGoodsResponse(body: String): ListGoodsResponse {
    return try {
        val raw = JSONObject(body)
        val response = ListGoodsResponse(raw.safeGetList("goods") { jObj -> unmarshalGoods(jObj) })
        response
    } catch (e: Throwable) {
        e.printStackTrace()
        ListGoodsResponse()
    }
}

fun unmarshalOrderResponse(body: String): OrderResponse? {
    return try {
        val obj = JSONObject(body)
        val response = OrderResponse(
            obj.safeGet("orderId", ""),
            obj.safeGet("prepUrl", ""),
            obj.safeGet("completeNotifyUrl", ""),
            obj.safeGet("tokenInfo", "")
        )
        response
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * String form of the JSONObject overload below. It adds parsing and the null-on-failure catch.
 */
fun unmarshalPChannel(body: String): PChannel? {
    return try {
        val obj = JSONObject(body)
        val channel = PChannel(
            obj.safeGet("name", ""),
            obj.safeGet("icon", ""),
            obj.safeGet("discount", ""),
            obj.safeGet("channelId", 0L),
            obj.safeGet("methodId", "")
        )
        channel
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * The details array is parsed inside this try. An exception there, such as an element that is not
 * an object, makes the whole Resp null.
 */
fun unmarshalResponse(raw: String): Resp? {
    return try {
        val obj = JSONObject(raw)
        val resp = Resp(
            obj.safeGet("code", 0),
            obj.safeGet("message", ""),
            unmarshalResponseDetails(obj.safeGetArray("details"))
        )
        resp
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * A null array gives an empty list. getJSONObject throws JSONException for an element that is not
 * an object, and nothing here catches it, so the exception reaches the caller.
 */
fun unmarshalResponseDetails(array: JSONArray?): List<Details> {
    return if (array == null) emptyList()
    else {
        val details = mutableListOf<Details>()
        for (i in 0 until array.length()) {
            val obj = array.getJSONObject(i)
            if (obj != null) {
                details.add(Details(obj.safeGet("message", "")))
            }
        }
        details
    }
}

fun unmarshalUpdateOrderStateResponse(body: String): UpdateOrderStateResponse? {
    return try {
        val obj = JSONObject(body)
        val response = UpdateOrderStateResponse(obj.safeGet("orderId", ""))
        response
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * There is no parsing and no catch here. A null input returns null, which lets
 * unmarshalDeliverRequest pass a missing extraData straight through.
 */
fun unmarshalExtraData(json: JSONObject?): ExtraData? {
    if (json == null) return null

    val data = ExtraData(
        json.safeGet("currency", ""),
        json.safeGet("price", ""),
        json.safeGet("region", ""),
        json.safeGet("longitude", 0.0),
        json.safeGet("latitude", 0.0)
    )

    return data
}

/**
 * Builds a PChannel from an already parsed object without a try, so any exception is left to the
 * caller. channelId defaults to 0L, as in the string overload.
 */
fun unmarshalPChannel(obj: JSONObject): PChannel {
    val channel = PChannel(
        obj.safeGet("name", ""),
        obj.safeGet("icon", ""),
        obj.safeGet("discount", ""),
        obj.safeGet("channelId", 0L),
        obj.safeGet("methodId", ""),
    )
    return channel
}

/**
 * Same fields and defaults as the string overload of unmarshalGoods, but without the catch.
 */
fun unmarshalGoods(obj: JSONObject): Goods {
    val goods = Goods(
        obj.safeGet("name", ""),
        obj.safeGet("goodsId", 0),
        obj.safeGet("channelProductId", ""),
        obj.safeGet("desc", ""),
        obj.safeGet("priceDesc", ""),
        obj.safeGet("discount", ""),
        obj.safeGet("tags", ""),
        obj.safeGet("ticket", ""),
        obj.safeGet("catagory", 0),
    )
    return goods
}

/*
 * Builds a goods-list request from the channel, method, kind and optional filter, posts it to the
 * ListGoods path, and suspends until GoodsCallback fills and returns the result.
 */
package libx.android.billing.api

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import kotlinx.coroutines.suspendCancellableCoroutine

import libx.android.billing.base.log.i
import libx.android.billing.base.model.api.GoodsFilter
import libx.android.billing.base.model.api.GoodsKind
import libx.android.billing.base.model.api.ListGoodsResponse
import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.utils.JustResult

import okhttp3.OkHttpClient

internal suspend fun goodsSuspend(
    api: PayPlatformAPI,
    channelId: String,
    methodId: String,
    goodsKind: GoodsKind,
    filter: GoodsFilter?,
    result: JustResult<ListGoodsResponse>,
    client: OkHttpClient
): JustResult<ListGoodsResponse> {
    // The kind is sent over the wire as its value field, and a null filter is passed unchanged to
    // GoodsListReq.
    val payload = PayPlatformAPI.GoodsListReq(
        channelId,
        methodId,
        goodsKind.value,
        filter
    ).toString()
    api.logger.i("API", "listGoods, request body: $payload")
    val request = api.requestBuilder(api.url, "/ListGoods")
        ?.post(RequestBodyExt.create(payload))
        ?.build()
    // If the builder returns null, the call ends early with an internal SDK error before any
    // suspension.
    if (null == request) {
        result.sdkError = JustSDKError.internal
        return result
    }

    return suspendCancellableCoroutine {
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), GoodsCallback(api, it, result))
    }
}

/*
 * Posts a deliver request and suspends until DeliverCallback resumes it with the filled
 * JustResult.
 */
package libx.android.billing.api

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import kotlinx.coroutines.suspendCancellableCoroutine

import libx.android.billing.base.log.i
import libx.android.billing.base.model.api.DeliverRequest
import libx.android.billing.base.model.api.DeliverResponse
import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.utils.JustResult

import okhttp3.OkHttpClient

internal suspend fun deliverSuspend(
    api: PayPlatformAPI,
    req: DeliverRequest,
    result: JustResult<DeliverResponse>,
    client: OkHttpClient
): JustResult<DeliverResponse> {
    // The request's toString output is the wire payload, so its format decides what the server
    // receives.
    val payload = req.toString()
    api.logger.i("API", "deliver, request body: $payload")
    val request = api.requestBuilder(api.url, "/Deliver")
        ?.post(RequestBodyExt.create(payload))
        ?.build()
    // When no request can be built, the call returns at once with an internal SDK error and sends
    // nothing over the network.
    if (null == request) {
        result.sdkError = JustSDKError.internal
        return result
    }

    return suspendCancellableCoroutine {
        // The call is enqueued through the Firebase Performance wrapper, which runs it
        // asynchronously and records it.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), DeliverCallback(api, it, result))
    }
}

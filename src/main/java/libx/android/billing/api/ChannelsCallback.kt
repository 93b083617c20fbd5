/*
 * Bridges an OkHttp callback for the channel-list call into a suspended coroutine. Each outcome is
 * written into the shared JustResult, and the continuation is resumed with Result.success, so
 * callers read errors from the result's fields instead of catching exceptions. Transport failures,
 * server error bodies and parse failures each fill different fields before resuming.
 */
package libx.android.billing.api

import java.io.IOException

import kotlinx.coroutines.CancellableContinuation

import libx.android.billing.base.log.e
import libx.android.billing.base.log.i
import libx.android.billing.base.model.api.ListChannelsResponse
import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.utils.JustResult
import libx.android.billing.base.utils.unmarshalErrorResponse
import libx.android.billing.base.utils.unmarshalListChannelsResponse

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Unlike the other callbacks here, the result comes before the continuation in the constructor.
 */
internal class ChannelsCallback(
    private val api: PayPlatformAPI,
    private val result: JustResult<ListChannelsResponse>,
    private val continuation: CancellableContinuation<JustResult<ListChannelsResponse>>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        api.logger.e("API", "channel, onFailure, $call, $e")
        // The error is set even when the coroutine is no longer active, since this assignment
        // comes before the check.
        result.sdkError = JustSDKError.internal
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val bodyString = response.body()?.string() ?: ""
        api.logger.i("API", "channel, body:$bodyString")
        // Error bodies are tried first, and the body is parsed as a channel list only when no
        // error is found.
        val errResp = unmarshalErrorResponse(bodyString)
        if (null != errResp) {
            if (continuation.isActive) {
                result.apiError = errResp.apiError
                result.sdkError = errResp.sdkError
                continuation.resumeWith(Result.success(result))
            }

            return
        }

        try {
            val resp = unmarshalListChannelsResponse(bodyString)
            if (continuation.isActive) {
                result.data = resp
                continuation.resumeWith(Result.success(result))
            }
        } catch (e: Exception) {
            if (continuation.isActive) {
                result.sdkError = JustSDKError.from(e)
                continuation.resumeWith(Result.success(result))
            }
        }
    }
}

/*
 * Resumes a suspended deliver call once OkHttp reports back, always with Result.success carrying
 * the shared JustResult. An IOException or a parse failure fills sdkError, an error body fills
 * apiError, and a good body fills data.
 */
package libx.android.billing.api

import java.io.IOException

import kotlinx.coroutines.CancellableContinuation

import libx.android.billing.base.log.e
import libx.android.billing.base.log.i
import libx.android.billing.base.model.api.DeliverResponse
import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.utils.JustResult
import libx.android.billing.base.utils.unmarshalDeliverResponse
import libx.android.billing.base.utils.unmarshalErrorResponse

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class DeliverCallback(
    private val api: PayPlatformAPI,
    private val continuation: CancellableContinuation<JustResult<DeliverResponse>>,
    private val result: JustResult<DeliverResponse>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        api.logger.e("API", "deliver, onFailure, $call, $e")
        if (continuation.isActive) {
            result.sdkError = JustSDKError.from(e)
            continuation.resumeWith(Result.success(result))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // string() reads the whole body once, and a missing body is passed on as empty text.
        val bodyString = response.body()?.string() ?: ""
        api.logger.i("API", "deliver, body:$bodyString")
        // The active check wraps the parsing too, so a coroutine that was cancelled or already
        // resumed causes no parsing and no second resume.
        if (continuation.isActive) {
            val errResp = unmarshalErrorResponse(bodyString)
            if (null != errResp) {
                // Only apiError is copied here, unlike the channel callback, which also copies
                // sdkError.
                result.apiError = errResp.apiError
                continuation.resumeWith(Result.success(result))
            } else {
                try {
                    result.data = unmarshalDeliverResponse(bodyString)
                    continuation.resumeWith(Result.success(result))
                } catch (e: Exception) {
                    result.sdkError = JustSDKError.from(e)
                    continuation.resumeWith(Result.success(result))
                }
            }
        }
    }
}

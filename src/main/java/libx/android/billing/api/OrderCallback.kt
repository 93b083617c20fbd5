/*
 * Completes a suspended order call from OkHttp's callback, always resuming with success and
 * putting the outcome in the shared JustResult. Transport and parse failures go to sdkError, a
 * recognised error body goes to apiError, and a good body goes to data. Resumes happen only while
 * the continuation is active, so a cancelled caller is left alone.
 */
package libx.android.billing.api

import java.io.IOException

import kotlinx.coroutines.CancellableContinuation

import libx.android.billing.base.log.e
import libx.android.billing.base.log.i
import libx.android.billing.base.model.api.OrderResponse
import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.utils.JustResult
import libx.android.billing.base.utils.unmarshalErrorResponse
import libx.android.billing.base.utils.unmarshalOrderResponse

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class OrderCallback(
    private val api: PayPlatformAPI,
    private val continuation: CancellableContinuation<JustResult<OrderResponse>>,
    private val result: JustResult<OrderResponse>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        api.logger.e("API", "order, onFailure, $call, $e")
        if (continuation.isActive) {
            result.sdkError = JustSDKError.from(e)
            continuation.resumeWith(Result.success(result))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The body text is read once here and reused for both the error check and the order parse.
        val bodyString = response.body()?.string() ?: ""
        api.logger.i("API", "order, body:$bodyString")
        if (continuation.isActive) {
            val errResp = unmarshalErrorResponse(bodyString)
            if (null != errResp) {
                // sdkError is left untouched on this path, so callers must check apiError as well.
                result.apiError = errResp.apiError
                continuation.resumeWith(Result.success(result))
            } else {
                try {
                    result.data = unmarshalOrderResponse(bodyString)
                    continuation.resumeWith(Result.success(result))
                } catch (e: Exception) {
                    result.sdkError = JustSDKError.from(e)
                    continuation.resumeWith(Result.success(result))
                }
            }
        }
    }
}

/*
 * Turns the OkHttp outcome of a goods-list call into a resumed coroutine, writing every outcome
 * into the caller's JustResult rather than throwing. Network failures and unparseable bodies
 * become sdkError through JustSDKError.from, a server error body becomes apiError, and any other
 * body is parsed into data.
 */
package libx.android.billing.api

import java.io.IOException

import kotlinx.coroutines.CancellableContinuation

import libx.android.billing.base.log.e
import libx.android.billing.base.log.i
import libx.android.billing.base.model.api.ListGoodsResponse
import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.utils.JustResult
import libx.android.billing.base.utils.unmarshalErrorResponse
import libx.android.billing.base.utils.unmarshalListGoodsResponse

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class GoodsCallback(
    private val api: PayPlatformAPI,
    private val continuation: CancellableContinuation<JustResult<ListGoodsResponse>>,
    private val result: JustResult<ListGoodsResponse>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        api.logger.e("API", "listGoods, onFailure, $call, $e")
        if (continuation.isActive) {
            result.sdkError = JustSDKError.from(e)
            continuation.resumeWith(Result.success(result))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A null body is treated as empty text.
        val bodyString = response.body()?.string() ?: ""
        api.logger.i("API", "listGoods, body:$bodyString")
        // Because isActive is checked before parsing, the body is parsed only while the coroutine
        // is still waiting for an answer.
        if (continuation.isActive) {
            val errResp = unmarshalErrorResponse(bodyString)
            if (null != errResp) {
                result.apiError = errResp.apiError
                continuation.resumeWith(Result.success(result))
            } else {
                try {
                    result.data = unmarshalListGoodsResponse(bodyString)
                    continuation.resumeWith(Result.success(result))
                } catch (e: Exception) {
                    result.sdkError = JustSDKError.from(e)
                    continuation.resumeWith(Result.success(result))
                }
            }
        }
    }
}

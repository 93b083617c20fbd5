package libx.android.billing.base.utils

import libx.android.billing.base.model.sdk.JustSDKError
import libx.android.billing.base.model.sdk.PlatformError
import libx.android.billing.base.model.sdk.ThirdPartyResult

/**
 * Result of a billing call. It succeeds only when the pay platform API, the SDK and the store SDK
 * all report success; errorModule names the first layer that failed.
 */
class JustResult<T> {
    /**
     * The order a result belongs to, when known.
     */
    class Context {
        var orderId: String? = null
        var sku: String? = null

        override fun toString(): String = "{orderId:$orderId, sku:$sku}"
    }

    @set:JvmName("assignData")
    var data: T? = null

    /** Sets data; the form some callers use. */
    fun setData(value: T?) {
        data = value
    }

    var apiError: PlatformError = PlatformError()
    var sdkError: JustSDKError = JustSDKError.ok
    var thirdPartyResult: ThirdPartyResult = ThirdPartyResult()
    val context: Context = Context()

    val success: Boolean
        get() = apiError.success && sdkError.success && thirdPartyResult.success

    val errorModule: String
        get() = when {
            !apiError.success -> "api"
            !sdkError.success -> "sdk"
            !thirdPartyResult.success -> thirdPartyResult.module
            else -> ""
        }

    override fun toString(): String =
        "{success:$success, context:$context, apiError:$apiError, sdkError:$sdkError, thirdParty:$thirdPartyResult, data:$data}"
}

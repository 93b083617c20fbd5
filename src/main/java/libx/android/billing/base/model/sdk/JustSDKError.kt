package libx.android.billing.base.model.sdk

/**
 * Error raised inside the billing SDK itself (not by the pay platform API nor the store).
 * Code 0 is success.
 */
data class JustSDKError(val code: Int, val desc: String) {
    val success: Boolean
        get() = code == 0

    companion object {
        @JvmField
        val ok = JustSDKError(0, "ok")
        @JvmField
        val internal = JustSDKError(1, "internal error")
        @JvmField
        val httpClientCreation = JustSDKError(2, "cannot create http client")
        @JvmField
        val vendorSDKNotReady = JustSDKError(3, "vendor sdk not ready")
        @JvmField
        val goodsDetailUnavailable = JustSDKError(4, "goods detail unavailable")
        @JvmField
        val notInitialized = JustSDKError(5, "not initialized")
        @JvmField
        val invalidParams = JustSDKError(6, "invalid params")

        /**
         * Wraps an exception as an internal error carrying its message.
         */
        @JvmStatic
        fun from(e: Throwable): JustSDKError = JustSDKError(internal.code, e.toString())
    }
}

package libx.android.billing.base.model.sdk

/**
 * Error answered by the pay platform API. Code 0 is success; localizedMsg is the last detail's
 * message of the error response.
 */
data class PlatformError(val code: Int = 0, val message: String = "", val localizedMsg: String = "") {
    val success: Boolean
        get() = code == 0
}

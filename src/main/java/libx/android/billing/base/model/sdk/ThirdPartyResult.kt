package libx.android.billing.base.model.sdk

/**
 * Result reported by the store SDK (module "gms" for Google Play). errorCode 0 is success.
 */
open class ThirdPartyResult(
    val module: String = "",
    val errorCode: Int = 0,
    val errorMessage: String = "",
) {
    open val success: Boolean
        get() = errorCode == 0

    override fun toString(): String = "{module:$module, code:$errorCode, msg:$errorMessage}"
}

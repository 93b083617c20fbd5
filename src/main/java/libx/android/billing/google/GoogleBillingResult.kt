package libx.android.billing.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import libx.android.billing.base.model.sdk.ThirdPartyResult

/**
 * Google Play Billing result as a store result of module "gms"; only OK counts as success.
 */
class GoogleBillingResult(errorCode: Int, errorMessage: String) :
    ThirdPartyResult(MODULE, errorCode, errorMessage) {

    override val success: Boolean
        get() = errorCode == BillingClient.BillingResponseCode.OK

    companion object {
        const val MODULE = "gms"

        @JvmStatic
        fun from(result: BillingResult): GoogleBillingResult =
            GoogleBillingResult(result.responseCode, result.debugMessage ?: "")
    }
}

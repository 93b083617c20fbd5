package libx.android.billing.base.abstraction

import libx.android.billing.base.model.api.DeliverRequest
import libx.android.billing.base.utils.JustResult

/**
 * Receives what the store SDK reports outside a call: failed purchases and purchases to deliver.
 */
interface ThirdPartyBillingSdkDelegate {
    fun onPurchasesError(result: JustResult<Any?>)

    /**
     * [onDelivered] consumes (one-time goods) or acknowledges (subscriptions) the purchase; call it
     * only once the platform has delivered the order.
     */
    fun onRequestDelivery(request: JustResult<DeliverRequest>, onDelivered: suspend () -> Unit)
}

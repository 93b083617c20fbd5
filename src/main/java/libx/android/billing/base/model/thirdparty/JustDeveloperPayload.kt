/*
 * Holds an order id and a uid; toString uses marshalDeveloperPayload.
 */
package libx.android.billing.base.model.thirdparty

import libx.android.billing.base.utils.marshalDeveloperPayload

data class JustDeveloperPayload(var orderId: String = "", var uid: String = "") {
    override fun toString(): String = marshalDeveloperPayload(this)
}

/*
 * Holds an order's receipt, signature, transaction and channel fields plus optional ExtraData.
 * toString returns marshalDeliverRequest's result instead of the generated data class text.
 */
package libx.android.billing.base.model.api

import libx.android.billing.base.utils.marshalDeliverRequest

data class DeliverRequest(
    var orderId: String,
    var receipt: String,
    var sign: String,
    var txId: String,
    var channelId: Long,
    var extraData: ExtraData?
) {
    override fun toString(): String {
        return marshalDeliverRequest(this)
    }
}

/*
 * Holds the listed channels and maxDiscount; toString uses marshalListChannelsResponse.
 */
package libx.android.billing.base.model.api

import libx.android.billing.base.utils.marshalListChannelsResponse

class ListChannelsResponse {
    var channels: List<PChannel> = emptyList()
    var maxDiscount: String = ""

    override fun toString(): String = marshalListChannelsResponse(this)
}

/*
 * Wraps the goods of a listing; toString uses marshalListGoodsResponse.
 */
package libx.android.billing.base.model.api

import libx.android.billing.base.utils.marshalListGoodsResponse

data class ListGoodsResponse(var goods: List<Goods> = emptyList()) {
    override fun toString(): String = marshalListGoodsResponse(this)
}

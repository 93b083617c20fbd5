/*
 * Collects what a purchase request needs: channel, method, goods and goods kind, plus the old
 * purchase token and proration mode when a subscription is changed. The companion's factory
 * methods fill a fresh instance for each case. Each WithPayload variant calls its plain
 * counterpart and then sets source and payload. All fields are mutable, so callers can also set
 * them directly after building.
 */
package libx.android.billing.base.model.api

// 购买参数
class PurchaseParams {
    var channelId: Long = 0L
    var goods: Goods? = null
    /**
     * Only the change-subscribe factories set this, so in every other case it stays 0.
     */
    var replaceSkusProrationMode: Int = 0
    var methodId: String = ""
    var goodsKind: GoodsKind = GoodsKind.CONSUMABLE
    var oldSkuPurchaseToken: String = ""
    var source: String = ""
    var payload: String = ""
    /**
     * Uses goods?.goodsId, so a null goods prints as null instead of throwing.
     */
    override fun toString(): String {
        return "{channelId:$channelId, methodId:$methodId, goodsId:${goods?.goodsId}, goodsKind:${goodsKind}, oldSku:${oldSkuPurchaseToken}, replaceMode:$replaceSkusProrationMode, source:$source, payload:${payload}}"
    }

    companion object {
        /**
         * Builds a SUBSCRIBE request that carries oldToken and the proration mode, while source
         * and payload stay empty.
         */
        fun buildChangeSubscribe(
            channelId: Long, methodId: String,
            goods: Goods, oldToken: String, replaceSkusProrationMode: Int
        ): PurchaseParams {
            val params = PurchaseParams()
            params.channelId = channelId
            params.methodId = methodId
            params.goods = goods
            params.goodsKind = GoodsKind.SUBSCRIBE
            params.oldSkuPurchaseToken = oldToken
            params.replaceSkusProrationMode = replaceSkusProrationMode
            return params
        }

        fun buildChangeSubscribeWithPayload(
            channelId: Long, methodId: String,
            goods: Goods, oldToken: String, replaceSkusProrationMode: Int,
            source: String?, payload: String?
        ): PurchaseParams {
            val params = buildChangeSubscribe(
                channelId,
                methodId,
                goods,
                oldToken,
                replaceSkusProrationMode
            )
            // A null source or payload is stored as an empty string, which keeps both fields
            // non-null.
            params.source = source ?: ""
            params.payload = payload ?: ""
            return params
        }

        /**
         * Sets goodsKind explicitly even though CONSUMABLE is already the default.
         */
        fun buildConsumable(
            channelId: Long, methodId: String,
            goods: Goods
        ): PurchaseParams {
            val params = PurchaseParams()
            params.channelId = channelId
            params.methodId = methodId
            params.goods = goods
            params.goodsKind = GoodsKind.CONSUMABLE
            return params
        }

        fun buildConsumableWithPayload(
            channelId: Long, methodId: String,
            goods: Goods, source: String?, payload: String?
        ): PurchaseParams {
            val params = buildConsumable(channelId, methodId, goods)
            params.source = source ?: ""
            params.payload = payload ?: ""
            return params
        }

        /**
         * Works like buildConsumable but with SUBSCRIBE, and sets no old token or proration mode.
         */
        fun buildSubscribe(channelId: Long, methodId: String, goods: Goods): PurchaseParams {
            val params = PurchaseParams()
            params.channelId = channelId
            params.methodId = methodId
            params.goods = goods
            params.goodsKind = GoodsKind.SUBSCRIBE
            return params
        }

        fun buildSubscribeWithPayload(
            channelId: Long,
            methodId: String,
            goods: Goods,
            source: String?,
            payload: String?
        ): PurchaseParams {
            val params = buildSubscribe(channelId, methodId, goods)
            params.source = source ?: ""
            params.payload = payload ?: ""
            return params
        }
    }
}

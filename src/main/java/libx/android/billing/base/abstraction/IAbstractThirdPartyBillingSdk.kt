package libx.android.billing.base.abstraction

import android.app.Activity
import android.content.Intent
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.GoodsKind
import libx.android.billing.base.model.api.QueryPurchasesMode
import libx.android.billing.base.utils.JustResult

/**
 * A store SDK (e.g. Google Play Billing) as the pay layer uses it.
 */
interface IAbstractThirdPartyBillingSdk {
    /**
     * Pay platform channel id served by this SDK.
     */
    val channelId: Long

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    suspend fun isReady(activity: Activity?): JustResult<Any?>

    suspend fun updateGoodsDetails(kind: GoodsKind, goodsList: List<Goods>): JustResult<Any?>

    suspend fun queryPurchases(mode: QueryPurchasesMode): JustResult<List<IQueryPurchaseWrapper>>

    suspend fun startPurchaseFlow(
        activity: Activity,
        orderId: String,
        channelGoodsId: String,
        uuid: String,
        oldSkuToken: String,
        prorationMode: Int,
    ): JustResult<Any?>

    fun release()
}

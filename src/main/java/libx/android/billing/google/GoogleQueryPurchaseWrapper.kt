/*
 * Presents a Play Billing Purchase as IQueryPurchaseWrapper, reading the purchase again on every
 * access. A null orderId becomes "", and only the PURCHASED state counts as purchased, so a
 * pending purchase gives false.
 */
package libx.android.billing.google

import com.android.billingclient.api.Purchase
import libx.android.billing.base.abstraction.IQueryPurchaseWrapper

class GoogleQueryPurchaseWrapper(val purchase: Purchase) : IQueryPurchaseWrapper {
    override val purchaseToken: String
        get() = purchase.purchaseToken
    override val orderId: String
        get() = purchase.orderId ?: ""
    override val products: List<String>
        get() = purchase.skus
    override val isAcknowledged: Boolean
        get() = purchase.isAcknowledged
    override val isPurchased: Boolean
        get() = purchase.purchaseState == Purchase.PurchaseState.PURCHASED

    override fun toString(): String = purchase.toString()
}

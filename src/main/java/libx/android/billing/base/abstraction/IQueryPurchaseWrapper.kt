package libx.android.billing.base.abstraction

/**
 * A store purchase as returned by a purchase query, independent of the store SDK.
 */
interface IQueryPurchaseWrapper {
    val purchaseToken: String
    val orderId: String
    val products: List<String>
    val isAcknowledged: Boolean
    val isPurchased: Boolean
}

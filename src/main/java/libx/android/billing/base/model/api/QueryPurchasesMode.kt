package libx.android.billing.base.model.api

/**
 * Which store purchases to query: in-app, subscriptions, or both.
 */
enum class QueryPurchasesMode {
    IAP,
    SUBS,
    ALL,
}

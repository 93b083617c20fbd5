package libx.android.billing.base.model.api

/**
 * Kind of goods as sent to the pay platform ("kind" field).
 */
enum class GoodsKind(val value: Int) {
    CONSUMABLE(1),
    SUBSCRIBE(2),
}

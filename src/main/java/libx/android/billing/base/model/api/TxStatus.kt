/*
 * Lists order states with numeric codes, and forNumber maps a code back to its state.
 */
package libx.android.billing.base.model.api

/**
 * 支付订单状态
 */
enum class TxStatus(var code: Int) {
    /**未指定*/
    TXSTATUS_UNSPECIFIED(0),

    /** 订单已接单 */
    ORDERED(1),

    /** 被判定已有此交易单   */
    ALREADY_PAID(2),

    /** 被判定异常 */
    ABNORMAL(3),
    DELIVERED(5),
    ;

    companion object {
        /**
         * Any unknown code, such as 4 or -1, maps to TXSTATUS_UNSPECIFIED instead of failing.
         */
        fun forNumber(number: Int): TxStatus {
            return when (number) {
                1 -> ORDERED
                2 -> ALREADY_PAID
                3 -> ABNORMAL
                5 -> DELIVERED
                else -> TXSTATUS_UNSPECIFIED
            }
        }
    }
}

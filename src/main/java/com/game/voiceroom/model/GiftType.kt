package com.game.voiceroom.model

/**
 * Maps integer gift type codes to constants.
 */
enum class GiftType(val value: Int) {
    COMMON_GIFT_TYPE(1), //普通礼物
    ACTIVITY_GIFT_TYPE(2), //活动礼物
    VIP_GIFT_TYPE(3);       //VIP专属礼物

    companion object {
        @JvmStatic
        fun valueOfType(value: Int): GiftType {
            for (type in values()) {
                if (value == type.value) {
                    return type
                }
            }
            return COMMON_GIFT_TYPE
        }
    }
}

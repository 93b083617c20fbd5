/*
 * Payment screen entry whose type selects a banner or a VIP tag, defaulting to banner.
 */
package com.game.model

data class PaymentBannerBean(
    val id: Int,
    val img: String,
    val link: String,
    val type: Int = TYPE_BANNER,
    val userVipText: String?
) {
    companion object {
        const val TYPE_BANNER = 0//banner
        const val TYPE_VIP = 1//vip标签
    }
}

/*
 * Groups optional bag items under a name and a type drawn from the constants below.
 */
package com.game.voiceroom.model

data class Bag(
    val bagItem: List<BagItem>?,
    val bagName: String,
    val bagType: Int
) {
    companion object {
        const val TYPE_COIN = 1//金币
        const val TYPE_DECORATION = 2//装饰
        const val TYPE_GIFT = 3//礼物
    }
}

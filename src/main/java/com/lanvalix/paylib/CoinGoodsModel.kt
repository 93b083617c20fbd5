/*
 * Pairs a billing Goods item with a mutable selection flag and coin details.
 */
package com.lanvalix.paylib

import libx.android.billing.base.model.api.Goods

data class CoinGoodsModel(
    val coinGoods: Goods,

    var isSelect: Boolean,

    val vipExp: Int,

    val coinNum: Int,

    val coinImgPath: String
)

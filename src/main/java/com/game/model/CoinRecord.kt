/*
 * Immutable value of one record's count, createTime text, optional desc, type and
 * RechargeTypeEnum.
 */
package com.game.model

data class CoinRecord(val count: Int, val createTime: String, val desc: String?, val type: Int, val rechargeTypeEnum: RechargeTypeEnum)

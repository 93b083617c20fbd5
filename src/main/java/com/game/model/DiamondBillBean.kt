/*
 * Groups a mutable list of CoinRecord entries with a newOrderCode string and a hasNext flag.
 */
package com.game.model

data class DiamondBillBean(val newOrderCode: String, val hasNext: Boolean, val records: MutableList< CoinRecord>)

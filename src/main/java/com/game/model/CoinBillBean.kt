/*
 * Groups a mutable list of CoinRecord entries with a bid value and a hasNext flag.
 */
package com.game.model

data class CoinBillBean(val bid: Long, val hasNext: Boolean, val records: MutableList< CoinRecord>)

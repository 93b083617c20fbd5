/*
 * Immutable header data: avatar string, Long coin count and RankBean entries.
 */
package com.game.model

data class HomeHeadConfigBean(
    val avatar: String,
    val coins:Long,
    val rankList:List<RankBean>
)

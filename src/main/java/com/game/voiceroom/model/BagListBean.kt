package com.game.voiceroom.model

/**
 * data:Bag list
 * */
data class BagListBean(
    val bagList: List<Bag>?,
    val coinBalance: Int,
    val ruleLink: String
)

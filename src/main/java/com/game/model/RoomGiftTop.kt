package com.game.model

/**
 * 房间内礼物榜单
 */
data class RoomGiftTop(
    val instructions: String,
    val rankListName: String,
    val top3Avatar: List<String>?,
    val background: String,
    val url: String
)

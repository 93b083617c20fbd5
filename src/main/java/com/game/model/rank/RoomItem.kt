package com.game.model.rank

/**
 * 房间榜单Item
 */
data class RoomItem(
    val roomFid: String? = "",
    val count: Long = 0,
    val name: String = "",
    val rank: String = "",
    val roomId: Long = 0,
)

package com.game.model.voiceroom

/**
 * 房间标签
 */
data class RecommendRoomTagListBean(val tabList: MutableList<TagBean>?)

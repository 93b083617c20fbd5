/*
 * Holds one row of the flower-sending leaderboard as parsed by Gson. When the row's newUid is the
 * current user, it shows MeService's avatar and name instead of the server copies.
 */
package com.game.model.rank

import com.game.model.charisma.CharismaInfo
import com.google.gson.annotations.SerializedName
import com.lanvalix.model.service.MeService

/**
 * 送花榜Item
 */
data class FlowerItem(
    val avatar: String = "",
    val count: Long = 0,
    val country: String? = null,
    @SerializedName("headframe") val headFrame: String? = null,
    val name: String = "",
    val newUid: Long? = 0,
    val rank: String = "",
    val vipLevel: Int = 0,
    val charismaInfo: CharismaInfo? = null // 魅力值信息
) {
    /**
     * A null newUid is checked as 0L, so such a row counts as self only if MeService.isMe(0L)
     * returns true.
     */
    fun isSelf(): Boolean = MeService.isMe(newUid ?: 0L)
    fun userAvatar(): String {
        // 请求前完成自己头像更换，则UI优先展示最新头像
        return if (isSelf()) MeService.getMeAvatar()
        else this.avatar
    }

    fun userName(): String {
        // 请求前完成自己名字更换，则UI优先展示最新昵称
        return if (isSelf()) MeService.getMeUserName()
        else this.name
    }
}

/*
 * Describes one member row with nullable fields. userAvatar and userName take the current user's
 * values from MeService when isSelf matches, and fall back to the stored avatar and name
 * otherwise.
 */
package com.game.model.voiceroom

import com.google.gson.annotations.SerializedName
import com.lanvalix.model.service.MeService
import com.lanvalix.model.vo.user.Gender

data class MemberUserBean(
    var uid: Long?,
    var avatar: String?,
    @SerializedName("headframeIcon")
    var headFrameIcon: String?,
    @SerializedName("roomOwnerFlag")
    var roomOwner: Boolean?,
    var name: String?,
    var vipLevel: Int?,
    var age: Int?,
    var gender: Gender?,
    var pTOperatorType: Int?,
    var isBlocked: Boolean
) {

    val userAvatar: String?
        get() = if (isSelf()) MeService.getMeAvatar() else avatar

    val userName: String?
        get() = if (isSelf()) MeService.getMeUserName() else name

    fun isSelf(): Boolean {
        // A null uid is passed to MeService.isMe as 0.
        return MeService.isMe(uid ?: 0)
    }
}

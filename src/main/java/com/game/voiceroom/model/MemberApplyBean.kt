/*
 * Holds one room application (mic-seat request, admin grant or admin removal) for a multi-type
 * list adapter, which picks the row layout from itemType, taken directly from type.
 */
package com.game.voiceroom.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class MemberApplyBean : MultiItemEntity {
    var roomId: Long = 0
    var roomUid: Long = 0
    var uid: Long = 0
    var type: Int = 0
    var state: Int = 0
    var time: Long = 0
    var avatar: String = ""
    var sign: String = ""
    var nickName: String = ""

    /**
     * time is read as seconds, e.g. a time of 90 gives 90000.
     */
    val timeMillis: Long
        get() = time * 1000L

    var msgId: String = ""

    override val itemType: Int
        get() = type

    companion object {
        const val VOICE_ROOM_TYPE_MEMBER_APPLY  = 0 //成员列表上麦申请
        const val VOICE_ROOM_TYPE_BECOME_ADMIN  = 1 //房间管理员申请
        const val VOICE_ROOM_TYPE_REMOVE_ADMIN  = 2 //房间移除管理申请

        const val STATE_APPLY_PENDING = 0 // 申请中
        const val STATE_APPLY_ACCEPTED = 1 // 同意
        const val STATE_APPLY_REFUSED = 2 // 拒绝
        const val STATE_APPLY_EXPIRED = 3 // 过期
    }
}

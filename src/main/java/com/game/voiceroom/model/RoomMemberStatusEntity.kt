/*
 * Mic-seat member record; type starts at 1, not 0.
 */
package com.game.voiceroom.model

/**
 * @desc : 房间内麦位成员状态
 */
class RoomMemberStatusEntity {
    var uid: Long =0
    var nickname: String = ""

    var type = 1
}

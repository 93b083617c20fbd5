package com.game.voiceroom.model

/**
 * @desc : 关注房间最近上麦的关注成员
 */
class UserFollowRoomEntity {
    //关注id
   var uid : Long = 0

    //关注用户昵称
    var nickname :String =""
}

/*
 * Builds the Gson-serialized room parameters from a VoiceRoomPassport. The defaults describe an
 * unlocked room and an ordinary user. translate overwrites them from the passport and its enter
 * response, and leaves a field at its default where that part of the response is null. roomType is
 * never set by translate, so it stays 1.
 */
package com.game.voiceroom.model

import com.game.model.voiceroom.VoiceUserOperatorType
import com.game.voiceroom.VoiceRoomPassport
import com.google.gson.annotations.SerializedName

class CommonParam {
    @SerializedName("roomid")
    var roomId = 0L

    @SerializedName("roomowner_uid")
    var roomUid = 0L

    @SerializedName("roomtype")
    var roomType: Int = 1

///
/// is_locked 1-是，2-否
///
    @SerializedName("is_locked")
    var roomLockFlag = 2

///
/// chat_permission 1 - 上麦不限制，2 - 上麦需要许可
///
    @SerializedName("chat_permission")
    var mikeSeatLimit = 0

///
/// enter_permission 1 - 进房不限制，2 - 进房需要许可，3-进房密码
///
    @SerializedName("enter_permission")
    var roomEnterLimit = 0

    ///
    /// 非特殊身份：identity 3
    /// 房主或管理员：identity 1
    /// 已上麦：identity 2
    ///
    @SerializedName("identity")
    var userRole: Int = 3

///
/// 在麦上的uid
///
    @SerializedName("chatting_uid")
    var list: MutableList<String> = ArrayList()

    ///
    /// 房间观察人数
    ///
    @SerializedName("onlookersarea_num")
    var onlookersCount: Long = 0

    companion object {
        fun translate(passport: VoiceRoomPassport): CommonParam {
            return CommonParam().apply {
                roomId = passport.roomId
                roomUid = passport.userId

                onlookersCount = passport.enterRsp?.moduleRank?.viewNumber ?: 0

                passport.enterRsp?.seatBeans?.forEach {
                    // Seats with a null uid are skipped; each other uid goes through toLong and
                    // back to a string, so the list holds one decimal string per occupied seat.
                    val uid = it.uid ?: return@forEach
                    val value = uid.toLong()
                    list.add("$value")
                }

                // Shifts seatStatus by one onto the 1-based enter_permission codes, so a
                // seatStatus of 0 becomes 1 (no restriction).
                roomEnterLimit = passport.seatStatus + 1

                // A permitted passport maps to 2 (going on the mic needs approval); otherwise 1.
                mikeSeatLimit = if (passport.permitted) 2 else 1

                roomLockFlag = if (passport.enterRsp?.moduleRoom?.isLocked == true) {
                    1
                } else {
                    2
                }
                // Presenter maps to 1 and member to 2, and any other role to 3; without meUserInfo
                // the default of 3 stays.
                passport.enterRsp?.meUserInfo?.let {
                    if (it.userRole == VoiceUserOperatorType.PTOperatorPresenter.value()) {
                        userRole = 1
                    } else if (it.userRole == VoiceUserOperatorType.PTOperatorMember.value()) {
                        userRole = 2
                    } else {
                        userRole = 3
                    }
                }

            }
        }
    }
}

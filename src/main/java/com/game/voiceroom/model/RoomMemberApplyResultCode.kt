/*
 * Result codes for expired, accepted or refused applications; all three call for a list refresh.
 */
package com.game.voiceroom.model

class RoomMemberApplyResultCode {
    companion object {

        //申请过期，请刷新列表后重试
        const val EXPIRED_CODE = 21133

        //该用户已经同意了，请刷新列表后重试
        const val ALREADY_ACCEPT_CODE = 21156

        //该用户已经拒绝了，请刷新列表后重试
        const val ALREADY_REFUSE_CODE = 21157
    }
}

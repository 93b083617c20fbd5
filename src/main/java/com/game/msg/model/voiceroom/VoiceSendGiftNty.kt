/*
 * Serializable gift-send notification with sender, recipients, gift info, and combo start and end
 * values, plus a roomFromType that stays null until set after construction.
 */
package com.game.msg.model.voiceroom

import com.game.model.RoomFromType
import com.game.model.user.GameUserInfo
import com.game.voiceroom.giftdownload.RoomNtyGiftInfo
import java.io.Serializable

data class VoiceSendGiftNty(
    var sendUserInfo: GameUserInfo,
    var toUserInfoList: List<GameUserInfo>,
    var giftInfo: RoomNtyGiftInfo,
    var comboStart: Int,
    var comboEnd: Int,
) : Serializable {
    var roomFromType: RoomFromType? = null
}

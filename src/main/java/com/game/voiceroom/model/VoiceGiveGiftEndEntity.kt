/*
 * Describes a finished gift send: gift identity, count, coin info, combo names, sender and
 * receivers.
 */
package com.game.voiceroom.model

import com.game.model.voiceroom.SimpleUserInfo
import com.game.model.voiceroom.VoiceUserInfo
import com.game.msg.model.voiceroom.RoomGiftCoinInfoEntity

class VoiceGiveGiftEndEntity {
    var giftType: Int  = 0
    var giftId: Int    = 0
    var giftImgPath: String?  = null  //礼物icon
    var count: Int     = 0
    var coinInfoEntity: RoomGiftCoinInfoEntity? = null  //礼物金币信息
    var bNameList: java.util.ArrayList<String>? = null //连击名称列表
    var sendUserInfo: VoiceUserInfo? = null
    /**
     * Both lists are mutable java.util.ArrayList instances and stay null until set.
     */
    var receivers: java.util.ArrayList<SimpleUserInfo>? = null

    companion object{
        // 全球赠送
        const val GIFT_TYPE_WORLD_WIDE   = 5

    }
}

/*
 * Holds one supporter entry in a PK ranking: user identity, display images, flower value and an
 * optional nameplate.
 */
package com.game.voiceroom.model

import com.game.model.goods.NameplateInfoBean

class PKSupporterBean {
    var uid: Long = 0
    var vipLevel: Int = 0         // vip等级
    var rank: Int = -1             // 排名，默认-1
    var avatar: String = ""
    var headframeIcon: String = ""
    var name: String = ""
    var flowerValue: Long = 0
// 铭牌信息
    var nameplate: NameplateInfoBean? = null
}

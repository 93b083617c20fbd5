/*
 * Serializable holder of gift totals, an icon and a list of HelpBean entries, each holding a rank,
 * count, name and avatar.
 */
package com.game.model

import java.io.Serializable

class GiftHelpListBean : Serializable {

    var giftAllNums = 0              //道具赠送总数
    var flowerValue = 0
    val concealFlag = 2              // concealFlag = 1 隐藏用户（神秘人）
    var giftIcon: String = ""       // 道具图标
    var overtakingNum = 0
    var helpList: ArrayList<HelpBean> = arrayListOf() // 助力列表


    /**
     * True only when concealFlag equals 1, so the initial value 2 gives false.
     */
    fun isMysteryMan(): Boolean {
        return concealFlag == 1
    }

    class HelpBean : Serializable {
        var uid: Long = 0
        var giftNum = 0          // 道具数量
        var rank = 0             // 排名
        var name: String = ""   // 用户昵称
        var avatar: String = ""  // 用户头像
    }

}

/*
 * Holds a gift's coin icon and amount; isLegal requires a non-blank icon and a non-null, nonzero
 * amount.
 */
package com.game.msg.model.voiceroom

import java.io.Serializable

data class RoomGiftCoinInfoEntity(
    val coinIcon: String?,
    val coinNum: Long?
) : Serializable {
    /**
     *礼物计费图标和金额非法判断，根据实际参数返回true和false
     */
    fun isLegal(): Boolean {
        return coinIcon?.isBlank() == false && coinNum != null && coinNum != 0L
    }
}

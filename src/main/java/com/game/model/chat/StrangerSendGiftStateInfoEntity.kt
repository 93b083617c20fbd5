/*
 * Gift state toward a stranger; each flag reads true only at 1, and both start at 2.
 */
package com.game.model.chat

class StrangerSendGiftStateInfoEntity {
    var illumeGiftId = 0
    var targetUid = 0L
    var avatar = ""
    var illumeState = 2 // 1.点亮 2.未点亮
    var name = ""
    var sendGiftState = 2

    fun hasSendGiftState(): Boolean = sendGiftState == 1

    fun isLightUpState() = illumeState == 1
}

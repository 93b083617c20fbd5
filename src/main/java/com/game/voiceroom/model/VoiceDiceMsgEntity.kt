package com.game.voiceroom.model

/**
 * 房间骰子消息
 */
class VoiceDiceMsgEntity {

    var diceId: Long = 0 //骰子id
    var diceResourceMd5: String = "" //骰子动效资源包的MD5值
    /**
     * Nullable, unlike the MD5, so callers must handle null too.
     */
    var diceResourcePath: String? = "" //骰子资源路径
    var diceNum: Int = 1 //骰子数量

}

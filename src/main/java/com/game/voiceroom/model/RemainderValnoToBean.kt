/*
 * Serializable holder for one ValnoTo entry: display name, images, coin worth, receive time and
 * countdown values.
 */
package com.game.voiceroom.model

import java.io.Serializable

class RemainderValnoToBean : Serializable {
    var bid: Long = 0
    var receiveTime: Long = 0
    var name: String = ""
    var avatar: String = ""
    var icon: String = ""
    var worthCoins: Int = 0
    var valnoToName: String = ""
    var countdown: Long = 0
    var curTime: Long = 0
    var countdownCount: Int = 0
}

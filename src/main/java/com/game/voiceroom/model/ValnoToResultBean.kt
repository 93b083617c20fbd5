/*
 * Serializable grab result for a bag: outcome flag, bag type, sender, display assets and coin
 * balance.
 */
package com.game.voiceroom.model

import java.io.Serializable

class ValnoToResultBean : Serializable {
    var bid: Long = 0
    var bagType: Int = 0
    var grabResult: Boolean = false
    var icon: String = ""
    var link: String = ""
    var leftBottomDoc: String = ""
    var senderUid: Long = 0
    var coinBalance: Long = 0
}

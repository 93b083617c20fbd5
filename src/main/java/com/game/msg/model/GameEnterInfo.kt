/*
 * Mutable serializable game-entry record whose fields default to empty or zero; toString prints
 * every field.
 */
package com.game.msg.model

import java.io.Serializable

class GameEnterInfo : Serializable {
    var followUserName: String = ""
    var enterType = 0
    var followUin: Long = 0
    var costCoins = 0

    override fun toString(): String {
        return "GameEnterInfo(followUserName='$followUserName', enterType=$enterType, followUin=$followUin, costCoins=$costCoins)"
    }
}

/*
 * Holds a show flag and a URL, both printed by toString.
 */
package com.game.voiceroom.model

class RoomIn {
    var showFlag: Boolean = false
    var url: String = ""

    override fun toString(): String {
        return "RoomIn(showFlag=$showFlag, url='$url')"
    }
}

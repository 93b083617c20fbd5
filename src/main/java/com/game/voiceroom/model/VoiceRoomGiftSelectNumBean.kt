/*
 * Holds one entry of a gift-count selector: its text and three flags.
 */
package com.game.voiceroom.model

class VoiceRoomGiftSelectNumBean {
    var num = ""
    var selected = false
    var setNum = false
    var customType = false
}

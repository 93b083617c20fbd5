/*
 * Wraps a room background with a mutable selection flag and sorts it into the VIP or normal type
 * by its vipLevel.
 */
package com.game.voiceroom.model

import proto.party.PartyRoomInfo2

data class BackgroundBean(
    val background: PartyRoomInfo2,
    var selected: Boolean = false
) {

    fun isVip(): Boolean {
        // A zero or negative level counts as normal.
        return background.vipLevel > 0
    }

    fun getBackgroundType(): Int {
        return if (isVip()) {
            TYPE_VIP
        } else {
            TYPE_NORMAL
        }
    }

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_VIP = 1
    }
}

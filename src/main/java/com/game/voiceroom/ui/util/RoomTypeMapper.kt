/*
 * Maps a room origin type to a numeric code: 3, 2 or 1 for the listed types and -1 for any other.
 */
package com.game.voiceroom.ui.util

import com.game.model.RoomFromType

object RoomTypeMapper {
    fun getRoomTypeCode(roomType: RoomFromType): Int {
        return when (roomType) {
            RoomFromType.IM_MODULE -> 3
            RoomFromType.VOICE_ROOM -> 2
            RoomFromType.PRIVATE_CHAT_ROOM, RoomFromType.GAME_ROOM -> 1
            else -> -1
        }
    }
}

package com.game.model

enum class RoomFromType (val value: Int) {
    OTHER(-1),
    GAME_ROOM(1),
    PRIVATE_CHAT_ROOM(2),
    VOICE_ROOM(3),

    IM_MODULE(1003);


    companion object {
        /**
         * True only for 1 to 3 inclusive, so OTHER (-1) and IM_MODULE (1003) are not room types.
         */
        @JvmStatic
        fun isRoomType(value: Int) = value in GAME_ROOM.value..VOICE_ROOM.value
        /**
         * Searches the entries one by one for a matching value; an unmatched number such as 4
         * falls back to OTHER.
         */
        @JvmStatic
        fun valueOf(value: Int): RoomFromType {
            for (type in values()) {
                if (value == type.value) {
                    return type
                }
            }
            return OTHER
        }
    }

}

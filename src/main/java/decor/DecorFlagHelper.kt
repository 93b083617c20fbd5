package decor

import com.game.model.RoomFromType

/**
 * The room source of a profile opened from a user's decoration (gift help) list: outside any room.
 */
object DecorFlagHelper {

    @JvmStatic
    fun defaultFlag(): RoomFromType = RoomFromType.OTHER
}
